// Stand-in for Minecraft's client; its main plays the game's part.
package net.minecraft.client;

import com.uu.uwulan.network.UwUFrpBridge;
import java.nio.file.Paths;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import uwufrp.Bridge;

public class Minecraft
{
    /**
     * Returns a new object on each call, where Minecraft's client hands back its single running
     * instance.
     */
    public static Minecraft func_71410_x() { return new Minecraft(); }
    public Minecraft func_110432_I() { return this; }
    public GameProfile func_148256_e() { return new GameProfile(); }
    public static class GameProfile { public static UUID id; public UUID getId() { return id; } }

    public static void main(final String[] args) throws Exception
    {
        final Bridge bridge = new Bridge("[{id:1,name:Tokyo,region:JP,host:jp.uwufrp.test},{id:2,name:Home}]");
        final MinecraftServer server = new MinecraftServer();
        server.worldDirectory = Paths.get("run/saves/world");
        final ServerPlayerEntity player = new ServerPlayerEntity();
        server.playerList.players.put(GameProfile.id = player.id, player);
        final CompletableFuture<Iterable<UwUFrpBridge.NodeOption>> nodes = new CompletableFuture<>();
        UwUFrpBridge.loadNodes(nodes::complete, error -> nodes.completeExceptionally(new Exception(error)));
        nodes.get().forEach(node -> System.out.println(node.getDisplayName()));
        for (final int node : new int[] {1, 1, 9})
        {
            UwUFrpBridge.start(server, 25565, node);
            System.out.println(player.chat.take() + "\n" + player.chat.take());
        }
        UwUFrpBridge.stop(server);
        System.out.println(player.chat.take());
        UwUFrpBridge.startVoice(Paths.get("run"));
        System.out.println(bridge.voice);
        UwUFrpBridge.stopVoice();
        System.out.println(bridge.voice);
        bridge.close();
    }
}
