// Plays the loader's and the game's part: initializes the mod, then collides carts through its handler.
package example;

import com.jp.boostermod.BoosterMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.IMinecartCollisionHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Must run first: initialization installs the collider as the static handler that the next lines
 * fetch and call.
 */
public class BoosterExample
{
	public static void main(String[] args)
	{
		new BoosterMod().init(new FMLInitializationEvent());
		// Prints one line per collision, since the handler posts each collision to this bus.
		MinecraftForge.EVENT_BUS.register(event -> System.out.println("posted " + event.getClass().getSimpleName()));
		IMinecartCollisionHandler handler = EntityMinecart.getCollisionHandler();
		EntityMinecart cart = new EntityMinecart(new World(), EntityMinecart.Type.RIDEABLE);
		cart.field_70159_w = 0.4D;
		cart.boundingBox = new AxisAlignedBB(-0.5D, 0D, -0.5D, 0.5D, 0.7D, 0.5D);
		Entity mob = new EntityLivingBase();
		mob.field_70165_t = 0.5D;
		handler.onEntityCollision(cart, mob);
		// Shares the first cart's world, whose field_72995_K stays false, so this collision moves
		// entities rather than only posting.
		EntityMinecart powered = new EntityMinecart(cart.field_70170_p, EntityMinecart.Type.FURNACE);
		powered.field_70161_v = 0.5D;
		powered.field_70179_y = 0.3D;
		handler.onEntityCollision(cart, powered);
		// The tests expect a rideable cart moving at 0.2 to seat a mob, and one moving at 0.05 not
		// to.
		System.out.println("mob rides the cart: " + (mob.field_70154_o == cart));
		System.out.printf("motion x, z: cart %.4f, %.4f; mob %.4f, %.4f; powered cart %.4f, %.4f%n", cart.field_70159_w,
			cart.field_70179_y, mob.field_70159_w, mob.field_70179_y, powered.field_70159_w, powered.field_70179_y);
		// The tests show this box as the cart's own box widened by 0.2 in x and z.
		System.out.println("cart's collision box: " + handler.getMinecartCollisionBox(cart));
	}
}
