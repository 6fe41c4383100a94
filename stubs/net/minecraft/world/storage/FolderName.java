// Stand-in for Minecraft's names of a world's folders.
package net.minecraft.world.storage;

public class FolderName
{
    public static final FolderName field_237253_i_ = new FolderName(".");
    public final String name;
    private FolderName(final String name) { this.name = name; }
}
