/*
 * Forge mod entry point that declares its name, id, version, FML dependency and accepted game
 * version, and at initialization installs MinecartCollider as the minecart collision handler.
 */
package com.jp.boostermod;

import net.minecraft.entity.item.EntityMinecart;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@Mod(name = BoosterMod.MODID,
	modid = BoosterMod.MODID,
	version = BoosterMod.VERSION,
	dependencies = "required-after:FML",
	acceptedMinecraftVersions = "[1.8]")

	public class BoosterMod
	{
	    public static final String MODID = "BoosterMod";
	    public static final String VERSION = "1.2";
	    
		@Mod.EventHandler
		public void init(FMLInitializationEvent event)
		{ 
			// Registered during initialization; from then on, every
			// minecart collision is routed through MinecartCollider.
			EntityMinecart.setCollisionHandler(new MinecartCollider());
		}
		
}
