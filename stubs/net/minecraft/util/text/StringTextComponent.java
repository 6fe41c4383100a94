// Stand-in for Minecraft's plain chat text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent
{
    String text;
    public StringTextComponent(final String text) { this.text = text; }
    public void func_230530_a_(final Style style) { text += style.text; }
    /**
     * Gives only the text, where Minecraft's version also lists siblings and style.
     */
    @Override public String toString() { return text; }
}
