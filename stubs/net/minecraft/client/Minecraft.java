// Stand-in for Minecraft's client: holds the signed-in player's profile.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

public class Minecraft
{
    public static final GameProfile profile = new GameProfile();
    public static Minecraft func_71410_x() { return new Minecraft(); }
    public Session func_110432_I() { return new Session(); }
    public static class Session { public GameProfile func_148256_e() { return profile; } }
}
