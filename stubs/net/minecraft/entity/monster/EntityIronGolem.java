// Stand-in for the game's EntityIronGolem.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;

public class EntityIronGolem extends EntityLivingBase
{
}
