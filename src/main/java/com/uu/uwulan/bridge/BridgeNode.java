package com.uu.uwulan.bridge;

/**
 * A node of the UwUFrp bridge that a tunnel can be opened on.
 */
public final class BridgeNode
{
    /**
     * Set by Gson from the bridge's JSON; an absent key leaves 0 or null.
     */
    private int id;
    private String name;
    private String region;

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getRegion()
    {
        return region;
    }
}
