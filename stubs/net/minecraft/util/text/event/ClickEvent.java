// Stand-in for Minecraft's action on a click in chat.
package net.minecraft.util.text.event;

public class ClickEvent
{
    public enum Action { COPY_TO_CLIPBOARD }
    public final Action action;
    public final String value;
    public ClickEvent(final Action action, final String value) { this.action = action; this.value = value; }
    @Override public String toString() { return "(click: " + action + " " + value + ")"; }
}
