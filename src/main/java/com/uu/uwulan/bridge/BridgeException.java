package com.uu.uwulan.bridge;

/**
 * A call to the UwUFrp bridge that was refused or failed, with the bridge's error code.
 */
public final class BridgeException extends Exception
{
    /**
     * Either the bridge's refusal code, or bridge_not_running or bridge_io_error for socket
     * failures.
     */
    private final String code;

    public BridgeException(final String code, final String message, final Throwable cause)
    {
        super(message, cause);
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
