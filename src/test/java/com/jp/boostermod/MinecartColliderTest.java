/*
 * Checks the collider that mod initialization installs by calling its handler methods directly and
 * comparing motions, riders, posted events and boxes with fixed expectations. load runs before
 * every test: it clears the static handler and reinitializes, so each test works on a freshly
 * installed collider. collide runs one collision and compares four motions within 1e-6.
 */
package com.jp.boostermod;

import static net.minecraft.entity.item.EntityMinecart.Type.*;
import static org.junit.Assert.*;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.minecart.MinecartCollisionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import org.junit.*;

public class MinecartColliderTest
{
	private IMinecartCollisionHandler handler;

	@Before
	public void load()
	{
		EntityMinecart.setCollisionHandler(null);
		new BoosterMod().init(new FMLInitializationEvent());
		handler = EntityMinecart.getCollisionHandler();
	}

	private EntityMinecart cart(EntityMinecart.Type type, double motionX)
	{
		EntityMinecart cart = new EntityMinecart(new World(), type);
		cart.field_70159_w = motionX;
		return cart;
	}

	private <T extends Entity> T at(T entity, double x, double z)
	{
		entity.field_70165_t = x;
		entity.field_70161_v = z;
		return entity;
	}

	// motions: the cart's x and z, then the entity's
	private void collide(EntityMinecart minecart, Entity entity, double... motions)
	{
		handler.onEntityCollision(minecart, entity);
		assertArrayEquals(motions, new double[] {minecart.field_70159_w, minecart.field_70179_y, entity.field_70159_w, entity.field_70179_y}, 1e-6D);
	}

	private void assertNotSeated(EntityMinecart minecart, Entity entity)
	{
		handler.onEntityCollision(minecart, entity);
		// Passes when the entity rides nothing or rides anything other than this cart.
		assertNotSame(minecart, entity.field_70154_o);
	}

	@Test
	public void initializationInstallsTheCollider()
	{
		assertTrue(handler instanceof MinecartCollider);
	}

	@Test
	public void movingEmptyCartSeatsMobsOnly()
	{
		EntityMinecart cart = cart(RIDEABLE, 0.2D);
		Entity mob = new EntityLivingBase();
		handler.onEntityCollision(cart, mob);
		assertSame(cart, mob.field_70154_o);

		// Each case below breaks one seating condition: a player, an iron golem, speed 0.05, a
		// furnace cart, a cart that already holds the first mob, and a mob that already rides
		// something.
		assertNotSeated(cart(RIDEABLE, 0.2D), new EntityPlayer());
		assertNotSeated(cart(RIDEABLE, 0.2D), new EntityIronGolem());
		assertNotSeated(cart(RIDEABLE, 0.05D), new EntityLivingBase());
		assertNotSeated(cart(FURNACE, 0.2D), new EntityLivingBase());
		assertNotSeated(cart, new EntityLivingBase());
		Entity riding = new EntityLivingBase();
		riding.field_70154_o = new Entity();
		assertNotSeated(cart(RIDEABLE, 0.2D), riding);
	}

	@Test
	public void cartAndEntityPushApart()
	{
		// A still cart meets an entity at distance 0.5 along (0.6, 0.8): the cart gets -0.05 and
		// the entity 0.0125, each split along that direction. Distance 2 or a field_70144_Y of 0.5
		// halves both, and a distance of 0.005 moves nothing.
		collide(cart(RIDEABLE, 0D), at(new Entity(), 0.3D, 0.4D), -0.03D, -0.04D, 0.0075D, 0.01D);
		collide(cart(RIDEABLE, 0D), at(new Entity(), 2D, 0D), -0.025D, 0D, 0.00625D, 0D);
		EntityMinecart reduced = cart(RIDEABLE, 0D);
		reduced.field_70144_Y = 0.5F;
		collide(reduced, at(new Entity(), 0.5D, 0D), -0.025D, 0D, 0.00625D, 0D);
		collide(cart(RIDEABLE, 0D), at(new Entity(), 0.005D, 0D), 0D, 0D, 0D, 0D);
	}

	@Test
	public void poweredCartDragsUnpoweredAndLikeCartsAverage()
	{
		// A furnace cart at 0.4 that hits a still rideable cart keeps 0.38 and gives the other
		// cart 0.45. With the roles swapped, the rideable cart gets 0.35 and the furnace cart
		// 0.38. Two rideable carts end at 0.23 and 0.25.
		collide(cart(FURNACE, 0.4D), at(cart(RIDEABLE, 0D), 0.5D, 0D), 0.38D, 0D, 0.45D, 0D);
		collide(cart(RIDEABLE, 0D), at(cart(FURNACE, 0.4D), 0.5D, 0D), 0.35D, 0D, 0.38D, 0D);
		collide(cart(RIDEABLE, 0.4D), at(cart(RIDEABLE, 0D), 0.5D, 0D), 0.23D, 0D, 0.25D, 0D);
	}

	@Test
	public void everyCollisionIsPostedAndClientSideDoesNothingElse()
	{
		List<Object> events = new ArrayList<>();
		MinecraftForge.EVENT_BUS.register(events::add);
		EntityMinecart cart = cart(RIDEABLE, 0.2D);
		// On the client side the event must still be posted, but the mob must stay unseated.
		cart.field_70170_p.field_72995_K = true;
		Entity mob = new EntityLivingBase();
		handler.onEntityCollision(cart, mob);
		assertNull(mob.field_70154_o);
		MinecartCollisionEvent event = (MinecartCollisionEvent)events.get(0);
		assertSame(cart, event.minecart);
		assertSame(mob, event.collider);
	}

	@Test
	public void boxes()
	{
		EntityMinecart cart = cart(RIDEABLE, 0D);
		Entity mob = new EntityLivingBase(), plain = new Entity();
		// All three share the unit cube. Against a cart only the living entity's box is returned,
		// the cart's own box widens by 0.2 in x and z, and getBoundingBox gives null.
		cart.boundingBox = mob.boundingBox = plain.boundingBox = new AxisAlignedBB(0D, 0D, 0D, 1D, 1D, 1D);
		assertSame(mob.boundingBox, handler.getCollisionBox(cart, mob));
		assertNull(handler.getCollisionBox(cart, plain));
		assertEquals("box[-0.2, 0.0, -0.2 -> 1.2, 1.0, 1.2]", handler.getMinecartCollisionBox(cart).toString());
		assertNull(handler.getBoundingBox(cart));
	}
}
