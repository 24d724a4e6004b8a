/*
 * Declares the mod's items in a Forge deferred register. Each RegistryObject is a handle, and its
 * supplier runs only when the register, attached by register(eventBus), fires during item
 * registration. The nuggets are brewing ingredients in BrewingRecipeGenerator, and the four beef
 * items take their food settings from FoodGenerator.
 */
package net.soltadex.mosaikenhancements.datagen;

import net.soltadex.mosaikenhancements.world.items.custom.CraftedExpBottle;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemGenerator
{
    /**
     * All items register under the "mosaik_enhancements" namespace, so each name passed to
     * register must be unique within it.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mosaik_enhancements");

    public static final RegistryObject<Item> CRAFTED_EXP_BOTTLE
            = ITEMS.register("crafted_exp_bottle", () -> new CraftedExpBottle(new Item.Properties()));

    public static final RegistryObject<Item> COPPER_NUGGET
            = ITEMS.register("copper_nugget", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> NETHERITE_NUGGET
            = ITEMS.register("netherite_nugget", () -> new Item(new Item.Properties()));

    /**
     * FoodGenerator is first touched inside this supplier, so its properties are built only when
     * the item is created.
     */
    public static final RegistryObject<Item> RAW_COPPER_BEEF
            = ITEMS.register("raw_copper_beef",() -> new Item(new Item.Properties().m_41489_(FoodGenerator.RAW_COPPER_BEEF)));

    public static final RegistryObject<Item> RAW_IRON_BEEF
        = ITEMS.register("raw_iron_beef", () -> new Item(new Item.Properties().m_41489_(FoodGenerator.RAW_IRON_BEEF)));

    public static final RegistryObject<Item> RAW_GOLD_BEEF
        = ITEMS.register("raw_gold_beef", () -> new Item(new Item.Properties().m_41489_(FoodGenerator.RAW_GOLD_BEEF)));

    public static final RegistryObject<Item> RAW_NETHERITE_BEEF
        = ITEMS.register("raw_netherite_beef", () -> new Item(new Item.Properties().m_41489_(FoodGenerator.RAW_NETHERITE_BEEF)));

    /**
     * Must be called on the mod event bus before registration runs; otherwise none of these items
     * exist and their get() calls fail.
     */
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }
}
