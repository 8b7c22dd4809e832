// Stand-in for Forge's MinecartCollisionEvent.
package net.minecraftforge.event.entity.minecart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecart;

public class MinecartCollisionEvent
{
	public final EntityMinecart minecart;
	public final Entity collider;

	public MinecartCollisionEvent(EntityMinecart minecart, Entity collider)
	{
		this.minecart = minecart;
		this.collider = collider;
	}
}
