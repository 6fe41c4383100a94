// Stand-in for Minecraft's client: holds the signed-in player's session.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    public final Session session = new Session();
    public static Minecraft func_71410_x() { return INSTANCE; }
    public Session func_110432_I() { return session; }

    public static class Session
    {
        public final GameProfile profile = new GameProfile();
        public GameProfile func_148256_e() { return profile; }
    }
}
