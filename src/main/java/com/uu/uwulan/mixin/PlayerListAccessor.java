/*
 * Mixin accessor that writes PlayerList's maxPlayers field; @Mutable removes its final modifier so
 * the setter works.
 */
package com.uu.uwulan.mixin;

import net.minecraft.server.management.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PlayerList.class)
public interface PlayerListAccessor
{
	@Accessor("maxPlayers")
	@Mutable
	void setMaxPlayers(int value);
}
