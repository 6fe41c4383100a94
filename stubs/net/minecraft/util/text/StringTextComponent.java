// Stand-in for Minecraft's plain chat text.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class StringTextComponent implements ITextComponent
{
    public final String text;
    public final List<ITextComponent> siblings = new ArrayList<>();
    public Style style = Style.field_240709_b_;
    public StringTextComponent(final String text) { this.text = text; }
    public void func_230529_a_(final ITextComponent sibling) { siblings.add(sibling); }
    public void func_230530_a_(final Style style) { this.style = style; }
    @Override public String toString() { return text + siblings + (style.clickEvent == null ? "" : style.clickEvent); }
}
