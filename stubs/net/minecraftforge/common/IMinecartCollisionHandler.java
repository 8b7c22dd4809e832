// Stand-in for Forge's IMinecartCollisionHandler.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.AxisAlignedBB;

public interface IMinecartCollisionHandler
{
	void onEntityCollision(EntityMinecart minecart, Entity entity);
	AxisAlignedBB getCollisionBox(EntityMinecart minecart, Entity entity);
	AxisAlignedBB getMinecartCollisionBox(EntityMinecart minecart);
	AxisAlignedBB getBoundingBox(EntityMinecart minecart);
}
