// Stand-in for Minecraft's chat text looked up by a language key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent
{
    public final String text;
    /**
     * No language lookup: the text is the key and arguments.
     */
    public TranslationTextComponent(final String key, final Object... args) { text = key + java.util.Arrays.toString(args); }
    @Override public String toString() { return text; }
}
