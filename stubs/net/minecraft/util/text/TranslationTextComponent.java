// Stand-in for Minecraft's chat text looked up by a language key.
package net.minecraft.util.text;

import java.util.Arrays;

public class TranslationTextComponent implements ITextComponent
{
    public final String key;
    public final Object[] args;
    public TranslationTextComponent(final String key, final Object... args) { this.key = key; this.args = args; }
    @Override public String toString() { return key + Arrays.toString(args); }
}
