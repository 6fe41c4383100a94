// Stand-in for Minecraft's server; runs tasks at once.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.server.management.PlayerList;

public class MinecraftServer
{
    public Path worldDirectory;
    public final PlayerList playerList = new PlayerList();
    public boolean func_71262_S() { return false; }
    public PlayerList func_184103_al() { return playerList; }
    public Path func_240776_a_(final Object folder) { return worldDirectory; }
    /**
     * Runs the task at once on the calling thread, where Minecraft's server queues tasks from
     * other threads.
     */
    public void execute(final Runnable task) { task.run(); }
}
