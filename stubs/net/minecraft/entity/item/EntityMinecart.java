// Stand-in for the game's EntityMinecart.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.common.IMinecartCollisionHandler;

public class EntityMinecart extends Entity
{
	/**
	 * The game's minecart types include more kinds, such as chest and hopper carts.
	 */
	public enum Type { RIDEABLE, FURNACE }

	private static IMinecartCollisionHandler collisionHandler;
	private final Type type;

	public EntityMinecart(World world, Type type)
	{
		field_70170_p = world;
		this.type = type;
	}

	public boolean canBeRidden()
	{
		return type == Type.RIDEABLE;
	}

	public boolean isPoweredCart()
	{
		return type == Type.FURNACE;
	}

	@Override
	public boolean func_70104_M()
	{
		return true;
	}

	public static void setCollisionHandler(IMinecartCollisionHandler handler)
	{
		collisionHandler = handler;
	}

	public static IMinecartCollisionHandler getCollisionHandler()
	{
		return collisionHandler;
	}
}
