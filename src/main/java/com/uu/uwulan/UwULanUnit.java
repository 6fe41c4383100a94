package com.uu.uwulan;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's main class, loaded by Forge.
 */
@Mod("uwulan")
public final class UwULanUnit
{
    /**
     * The no-argument getLogger names this logger after this class.
     */
    public static final Logger LOGGER = LogManager.getLogger();
}
