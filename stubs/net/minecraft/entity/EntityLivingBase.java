// Stand-in for the game's EntityLivingBase.
package net.minecraft.entity;

public class EntityLivingBase extends Entity
{
	@Override
	public boolean func_70104_M()
	{
		return true;
	}
}
