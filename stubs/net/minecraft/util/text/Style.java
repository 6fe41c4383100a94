// Stand-in for Minecraft's chat style: only its click and hover text.
package net.minecraft.util.text;

import net.minecraft.util.text.event.*;

public class Style
{
    public static final Style field_240709_b_ = new Style("");
    public final String text;
    private Style(final String text) { this.text = text; }
    public Style func_240715_a_(final ClickEvent event) { return new Style(text + event.text); }
    public Style func_240716_a_(final HoverEvent event) { return new Style(text + event.text); }
}
