// Stand-in for authlib's player profile.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile
{
    public UUID id;
    public UUID getId() { return id; }
}
