/*
 * Food properties shared by the four raw metal beef items. All four are built the same way, with
 * the builder values 2 and 0.2 and a 0.1 (10%) chance of applying STANDARD_NO_EFFECT for 200
 * ticks, which is 10 seconds at 20 ticks per second.
 */
package net.soltadex.mosaikenhancements.datagen;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;

public class FoodGenerator
{
    /**
     * The effect is passed as a supplier, so MobEffectGenerator's registry object is read only
     * when an instance is needed, not when this class loads.
     */
    public static final FoodProperties RAW_COPPER_BEEF
            = new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffectGenerator.STANDARD_NO_EFFECT.get(), 200),0.1f).m_38767_();

    public static final FoodProperties RAW_IRON_BEEF
            = new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffectGenerator.STANDARD_NO_EFFECT.get(), 200),0.1f).m_38767_();

    public static final FoodProperties RAW_GOLD_BEEF
            = new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffectGenerator.STANDARD_NO_EFFECT.get(), 200),0.1f).m_38767_();

    public static final FoodProperties RAW_NETHERITE_BEEF
            = new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffectGenerator.STANDARD_NO_EFFECT.get(), 200),0.1f).m_38767_();
}
