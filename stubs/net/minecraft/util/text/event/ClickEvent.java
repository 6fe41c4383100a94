// Stand-in for Minecraft's action on a click in chat.
package net.minecraft.util.text.event;

public class ClickEvent
{
    public enum Action { COPY_TO_CLIPBOARD }
    public final String text;
    public ClickEvent(final Action action, final String value) { text = " (click: " + action + " " + value + ")"; }
}
