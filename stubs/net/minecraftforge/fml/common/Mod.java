// Stand-in for Forge's mark of a mod's main class.
package net.minecraftforge.fml.common;

/**
 * No runtime retention, unlike Forge's.
 */
public @interface Mod
{
    String value();
}
