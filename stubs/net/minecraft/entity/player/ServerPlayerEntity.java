// Stand-in for Minecraft's player on a server: keeps the chat it is sent.
package net.minecraft.entity.player;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public class ServerPlayerEntity
{
    public final UUID id = UUID.randomUUID();
    public final LinkedBlockingQueue<Object> chat = new LinkedBlockingQueue<>();
    public UUID func_110124_au() { return id; }
    /**
     * Only queues the message; the sender is ignored.
     */
    public void func_145747_a(final Object message, final UUID sender) { chat.add(message); }
}
