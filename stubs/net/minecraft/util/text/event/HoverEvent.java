// Stand-in for Minecraft's hover action in chat.
package net.minecraft.util.text.event;

public class HoverEvent
{
    public enum Action { field_230550_a_ }
    public final String text;
    public HoverEvent(final Action action, final Object value) { text = " (hover: " + value + ")"; }
}
