// Stand-in for Minecraft's names of a world's folders: only the world folder itself.
package net.minecraft.world.storage;

public class FolderName
{
    public static final FolderName field_237253_i_ = new FolderName();
}
