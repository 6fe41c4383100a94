package com.uu.uwulan.bridge;

/**
 * The UwUFrp bridge's answer to a tunnel call.
 */
public final class BridgeResult
{
    /**
     * Stays empty when the reply has no address key.
     */
    private String address = "";
    private boolean reused;

    public String getAddress()
    {
        return address;
    }

    public boolean isReused()
    {
        return reused;
    }
}
