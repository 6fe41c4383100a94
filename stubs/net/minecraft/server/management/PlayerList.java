// Stand-in for Minecraft's list of a server's players.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList
{
    public final List<ServerPlayerEntity> players = new ArrayList<>();
    protected int maxPlayers;
    public ServerPlayerEntity func_177451_a(final UUID id) { return players.stream().filter(p -> p.id.equals(id)).findAny().orElse(null); }
}
