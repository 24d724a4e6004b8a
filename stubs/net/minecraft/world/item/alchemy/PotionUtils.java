// Stand-in for Minecraft/Forge: the potion of a stack, kept in its "Potion" tag.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The colour here is only the first effect's, not the game's blend of all effects, and setting the
 * empty potion still writes its id.
 */
public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.m_41784_().m_128359_("Potion", String.valueOf(ForgeRegistries.POTIONS.getKey(potion)));
        return stack;
    }

    public static Potion m_43579_(ItemStack stack) {
        if (stack.m_41783_() == null || !stack.m_41783_().m_128441_("Potion")) return Potions.f_43598_;
        Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(stack.m_41783_().m_128461_("Potion")));
        return potion == null ? Potions.f_43598_ : potion;
    }

    public static int m_43559_(Potion potion) {
        for (MobEffectInstance effect : potion.m_43488_()) return effect.m_19544_().m_19484_();
        return 3694022;
    }
}
