/*
 * Handles minecart collisions. onEntityCollision posts a MinecartCollisionEvent, may seat a moving
 * living entity in an empty cart, then pushes the two apart along the line between them. When both
 * are carts, they trade velocity according to which one is powered. The three box methods answer
 * the handler's collision-box queries, and onEntityCollision calls none of them.
 */
package com.jp.boostermod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraftforge.common.IMinecartCollisionHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.minecart.MinecartCollisionEvent;

public class MinecartCollider implements IMinecartCollisionHandler
{
    @Override
    public void onEntityCollision(EntityMinecart minecart, Entity entity)
    {
    	// Posted before any check, so listeners hear of every call, including those the rest of
    	// the method skips.
    	MinecraftForge.EVENT_BUS.post(new MinecartCollisionEvent(minecart, entity));

        if (!minecart.field_70170_p.field_72995_K && entity != minecart.field_70153_n)
        {
            // Seats the entity only when it is living but neither a player nor an iron golem, the
            // cart can be ridden and has a null field_70153_n, the entity's field_70154_o is null,
            // and the squared sum of the cart's field_70159_w and field_70179_y exceeds 0.01, a
            // magnitude above 0.1.
            if (entity instanceof EntityLivingBase && !(entity instanceof EntityPlayer) && !(entity instanceof EntityIronGolem) && minecart.canBeRidden() && minecart.field_70159_w * minecart.field_70159_w + minecart.field_70179_y * minecart.field_70179_y > 0.01D && minecart.field_70153_n == null && entity.field_70154_o == null)
            {
                entity.func_70078_a(minecart);
            }
  
        double dx = entity.field_70165_t - minecart.field_70165_t;
        double dz = entity.field_70161_v - minecart.field_70161_v;
        double distance = dx * dx + dz * dz;

        // Squared distances below this threshold skip the push entirely, which keeps the division
        // below away from a near-zero distance.
        if (distance >= 9.999999747378752E-5D)
        {
            distance = MathHelper.func_76133_a(distance);
            dx = dx / distance;
            dz = dz / distance;
            // Capped at 1, so the push weakens only past a distance of 1. At distance 2 it is
            // halved (scale = 0.5).
            double scale = 1.0D / distance;

            if (scale > 1.0D)
            {
                scale = 1.0D;
            }

            // For dx = 3 and dz = 4: distance 5, unit vector (0.6, 0.8), scale 0.2, then 0.1 gives
            // (0.012, 0.016), and with field_70144_Y at 0 the halving leaves a push of (0.006,
            // 0.008).
            dx = dx * scale;
            dz = dz * scale;
            dx = dx * 0.10000000149011612D;
            dz = dz * 0.10000000149011612D;
            dx = dx * (1.0F - minecart.field_70144_Y);
            dz = dz * (1.0F - minecart.field_70144_Y);
            dx = dx * 0.5D;
            dz = dz * 0.5D;

            if (entity instanceof EntityMinecart)
            {
                double motionX = entity.field_70159_w + minecart.field_70159_w;
                double motionZ = entity.field_70179_y + minecart.field_70179_y;
                
                // A powered cart meeting an unpowered one keeps 95% of its own values. The
                // unpowered cart drops to 20% and is handed the powered cart's values minus the
                // push. The next branch mirrors this with the roles swapped.
                if (((EntityMinecart)entity).isPoweredCart() && !minecart.isPoweredCart())
                {
                    minecart.field_70159_w *= 0.20000000298023224D;
                    minecart.field_70179_y *= 0.20000000298023224D;
                    
                    //TODO: MathHelper.clamp_double?
                    minecart.func_70024_g(entity.field_70159_w - dx, 0D, entity.field_70179_y - dz);
                    entity.field_70159_w *= 0.949999988079071D;
                    entity.field_70179_y *= 0.949999988079071D;
                }
                else if (!((EntityMinecart)entity).isPoweredCart() && minecart.isPoweredCart())
                {
                    entity.field_70159_w *= 0.20000000298023224D;
                    entity.field_70179_y *= 0.20000000298023224D;
                    entity.func_70024_g(minecart.field_70159_w + dx, 0D, minecart.field_70179_y + dz);
                    minecart.field_70159_w *= 0.949999988079071D;
                    minecart.field_70179_y *= 0.949999988079071D;
                }
                else
                {
                    // With two carts of the same kind, both move toward their averaged velocity,
                    // pushed apart by dx and dz in opposite directions.
                    motionX = motionX / 2D;
                    motionZ = motionZ / 2D;
                    minecart.field_70159_w *= 0.20000000298023224D;
                    minecart.field_70179_y *= 0.20000000298023224D;
                    
                    minecart.func_70024_g(motionX - dx, 0.0D, motionZ - dz);
                    entity.field_70159_w *= 0.20000000298023224D;
                    entity.field_70179_y *= 0.20000000298023224D;
                    entity.func_70024_g(motionX + dx, 0D, motionZ + dz);
                }
            }
            else //not cart
            {
            	// With a push of (0.006, 0.008), the cart receives (-0.006, -0.008) and the entity
            	// gets a quarter of that in the other direction, (0.0015, 0.002).
            	minecart.func_70024_g(-dx, 0.0D, -dz);
                entity.func_70024_g(dx / 4D, 0.0D, dz / 4D);
            }
        }
        }
    }

	@Override
	public AxisAlignedBB getCollisionBox(EntityMinecart minecart, Entity entity)
	{
	    // The entity's func_174813_aQ box counts only when func_70104_M is true; otherwise null is
	    // returned.
	    return entity.func_70104_M() ? entity.func_174813_aQ() : null;
	}

	@Override
	public AxisAlignedBB getMinecartCollisionBox(EntityMinecart minecart)
	{
		// Passes the minecart's func_174813_aQ box through func_72314_b with 0.2 as the first and
		// third arguments and 0 as the second.
		return minecart.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D);
	}

	@Override
	public AxisAlignedBB getBoundingBox(EntityMinecart minecart)
	{
		// Returns null on every call.
		return null;
	}
}
