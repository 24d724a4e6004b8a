/*
 * Registers eight potions: a normal and a long variant for each of copper, iron, gold and
 * netherite. Each potion wraps one enchanting effect from MobEffectGenerator. Normal variants last
 * POTION_TICK_TIME and long variants last LONG_POTION_TICK_TIME. BrewingRecipeGenerator links them
 * into a brewing chain and adds the step that lengthens each normal potion.
 */
package net.soltadex.mosaikenhancements.datagen;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PotionGenerator
{
    //Timers
    private static final int POTION_TICK_TIME = 1800;
    /**
     * Integer math runs left to right: 1800 * 8 = 14400, then / 3 = 4800 ticks (4 minutes at 20
     * ticks per second, against 1 minute 30 seconds for the normal variant). Writing 8/3 first
     * would truncate to 2 and give 3600.
     */
    private static final int LONG_POTION_TICK_TIME = (POTION_TICK_TIME * 8/3);

    /**
     * Potions register under the mod namespace, and the string given to each Potion constructor
     * matches that potion's registry name.
     */
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "mosaik_enhancements");

    //Copper Potions
    public static final RegistryObject<Potion> COPPER_POTION = POTIONS.register("copper_potion",
            () -> new Potion("copper_potion", new MobEffectInstance(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get(), POTION_TICK_TIME)));
    /**
     * Uses the same effect as the normal copper potion and differs only in duration; in game it
     * comes from the extension recipe in BrewingRecipeGenerator.
     */
    public static final RegistryObject<Potion> LONG_COPPER_POTION  = POTIONS.register("long_copper_potion",
            () -> new Potion("long_copper_potion", new MobEffectInstance(MobEffectGenerator.COPPER_ENCHANTING_EFFECT.get(), LONG_POTION_TICK_TIME)));

    //Iron Potions
    public static final RegistryObject<Potion> IRON_POTION = POTIONS.register("iron_potion",
            () -> new Potion("iron_potion", new MobEffectInstance(MobEffectGenerator.IRON_ENCHANTING_EFFECT.get(), POTION_TICK_TIME)));
    /**
     * The effect's get() sits inside the supplier, so the effect is looked up when the potion is
     * created, not when this class loads.
     */
    public static final RegistryObject<Potion> LONG_IRON_POTION  = POTIONS.register("long_iron_potion",
            () -> new Potion("long_iron_potion", new MobEffectInstance(MobEffectGenerator.IRON_ENCHANTING_EFFECT.get(), LONG_POTION_TICK_TIME)));

    //Gold Potions
    public static final RegistryObject<Potion> GOLD_POTION = POTIONS.register("gold_potion",
            () -> new Potion("gold_potion", new MobEffectInstance(MobEffectGenerator.GOLD_ENCHANTING_EFFECT.get(), POTION_TICK_TIME)));
    public static final RegistryObject<Potion> LONG_GOLD_POTION  = POTIONS.register("long_gold_potion",
            () -> new Potion("long_gold_potion", new MobEffectInstance(MobEffectGenerator.GOLD_ENCHANTING_EFFECT.get(), LONG_POTION_TICK_TIME)));

    //Netherite Potions
    public static final RegistryObject<Potion> NETHERITE_POTION = POTIONS.register("netherite_potion",
            () -> new Potion("netherite_potion", new MobEffectInstance(MobEffectGenerator.NETHERITE_ENCHANTING_EFFECT.get(), POTION_TICK_TIME)));
    /**
     * Netherite is the last step in the brewing chain, so no recipe uses this potion or
     * NETHERITE_POTION as a base for a further tier.
     */
    public static final RegistryObject<Potion> LONG_NETHERITE_POTION  = POTIONS.register("long_netherite_potion",
            () -> new Potion("long_netherite_potion", new MobEffectInstance(MobEffectGenerator.NETHERITE_ENCHANTING_EFFECT.get(), LONG_POTION_TICK_TIME)));
}
