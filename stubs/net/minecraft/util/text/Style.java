// Stand-in for Minecraft's chat style: only its click action.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

public class Style
{
    public static final Style field_240709_b_ = new Style(null);
    public final ClickEvent clickEvent;
    private Style(final ClickEvent clickEvent) { this.clickEvent = clickEvent; }
    public Style func_240715_a_(final ClickEvent event) { return new Style(event); }
}
