/*
 * Registers the mod's chain of brewing recipes during common setup. A vanilla base potion brews
 * into copper, copper into iron, iron into gold, and gold into netherite, each step with one
 * ingredient item. Each result also gets a second recipe that turns it into its long variant using
 * a fixed vanilla item. The work goes through enqueueWork, so it runs later on the main thread,
 * when the registry objects read here can be resolved.
 */
package net.soltadex.mosaikenhancements.datagen;

import net.soltadex.mosaikenhancements.datagen.custom.CustomBrewingRecipe;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class BrewingRecipeGenerator
{
    public static void register(FMLCommonSetupEvent event)
    {
        event.enqueueWork(() ->
        {
            // Each call's result potion is the base potion of the next call, so changing one step
            // changes the input of the step after it.
            CreateBrewingRecipe(Potions.f_43602_, ItemGenerator.COPPER_NUGGET.get(), PotionGenerator.COPPER_POTION.get(), true, PotionGenerator.LONG_COPPER_POTION.get());
            CreateBrewingRecipe(PotionGenerator.COPPER_POTION.get(), Items.f_42749_, PotionGenerator.IRON_POTION.get() , true, PotionGenerator.LONG_IRON_POTION.get());
            CreateBrewingRecipe(PotionGenerator.IRON_POTION.get(), Items.f_42587_, PotionGenerator.GOLD_POTION.get() , true, PotionGenerator.LONG_GOLD_POTION.get());
            CreateBrewingRecipe(PotionGenerator.GOLD_POTION.get(), ItemGenerator.NETHERITE_NUGGET.get(), PotionGenerator.NETHERITE_POTION.get() , true, PotionGenerator.LONG_NETHERITE_POTION.get());
        });
    }

    /**
     * Both ends of every recipe are ItemStacks of the same bottle item, tagged with a potion
     * through PotionUtils, so a recipe matches only that exact potion.
     */
    private static void CreateBrewingRecipe(Potion basePotion, Item ingredient, Potion resultPotion, boolean extendable, Potion extendedPotion)
    {
        BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe(Ingredient.m_43927_
                (PotionUtils.m_43549_(new ItemStack(Items.f_42589_), basePotion)), Ingredient.m_43929_(ingredient),
                        PotionUtils.m_43549_(new ItemStack(Items.f_42589_),resultPotion)));

        // If extendable is false or extendedPotion is null, only the base recipe above is added
        // and the result cannot be lengthened.
        if (extendable && extendedPotion != null)
            BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe(Ingredient.m_43927_
                    (PotionUtils.m_43549_(new ItemStack(Items.f_42589_), resultPotion)), Ingredient.m_43929_(Items.f_42451_),
                            PotionUtils.m_43549_(new ItemStack(Items.f_42589_),extendedPotion)));
    }
}
