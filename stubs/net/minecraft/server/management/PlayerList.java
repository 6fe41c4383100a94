// Stand-in for Minecraft's list of a server's players.
package net.minecraft.server.management;

import java.util.HashMap;
import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList
{
    public final HashMap<UUID, ServerPlayerEntity> players = new HashMap<>();
    protected int maxPlayers;
    public ServerPlayerEntity func_177451_a(final UUID id) { return players.get(id); }
}
