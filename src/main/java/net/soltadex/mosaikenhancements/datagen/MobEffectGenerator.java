/*
 * Deferred register for the mod's mob effects. It holds the food effect used by the raw beef
 * items, an oxidation effect, four enchanting effects wrapped by PotionGenerator's potions, and a
 * debug fog effect. The constructor references are suppliers, so each effect object is created
 * only when the register fires. PotionGenerator and FoodGenerator fetch these with get(), so this
 * register must be attached through register(eventBus) before those lookups run.
 */
package net.soltadex.mosaikenhancements.datagen;

import net.soltadex.mosaikenhancements.world.mobeffects.custom.CopperEnchantingEffect;
import net.soltadex.mosaikenhancements.world.mobeffects.custom.DebugFogEffect;
import net.soltadex.mosaikenhancements.world.mobeffects.custom.GoldEnchantingEffect;
import net.soltadex.mosaikenhancements.world.mobeffects.custom.IronEnchantingEffect;
import net.soltadex.mosaikenhancements.world.mobeffects.custom.NetheriteEnchantingEffect;
import net.soltadex.mosaikenhancements.world.mobeffects.custom.foodeffects.StandardNoEffect;
import net.soltadex.mosaikenhancements.world.mobeffects.custom.worldeffects.OxidationEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectGenerator
{
    /**
     * Effects live in their own registry under the mod namespace, so their names only need to be
     * unique among effects.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mosaik_enhancements");

    /**
     * Every raw beef food in FoodGenerator applies this effect, looked up lazily through its
     * supplier.
     */
    public static final RegistryObject<MobEffect> STANDARD_NO_EFFECT
            = MOB_EFFECTS.register("standard_no_effect", StandardNoEffect::new);

    public static final RegistryObject<MobEffect> OXIDATION_EFFECT
            = MOB_EFFECTS.register("oxidation_effect", OxidationEffect::new);

    /**
     * The enchanting effects register as "copper_potion" and so on, the same paths as the potions
     * in PotionGenerator. This is allowed because effects and potions are kept in separate
     * registries.
     */
    public static final RegistryObject<MobEffect> COPPER_ENCHANTING_EFFECT
            = MOB_EFFECTS.register("copper_potion", CopperEnchantingEffect::new);

    public static final RegistryObject<MobEffect> IRON_ENCHANTING_EFFECT
            = MOB_EFFECTS.register("iron_potion", IronEnchantingEffect::new);

    public static final RegistryObject<MobEffect> GOLD_ENCHANTING_EFFECT
            = MOB_EFFECTS.register("gold_potion", GoldEnchantingEffect::new);

    public static final RegistryObject<MobEffect> NETHERITE_ENCHANTING_EFFECT
            = MOB_EFFECTS.register("netherite_potion", NetheriteEnchantingEffect::new);

    public static final RegistryObject<MobEffect> DEBUG_FOG_EFFECT
            = MOB_EFFECTS.register("debug_fog_effect", DebugFogEffect::new);

    /**
     * Attaches the register to the given bus; until this runs, get() on any effect above has
     * nothing to return.
     */
    public static void register(IEventBus eventBus)
    {
        MOB_EFFECTS.register(eventBus);
    }
}
