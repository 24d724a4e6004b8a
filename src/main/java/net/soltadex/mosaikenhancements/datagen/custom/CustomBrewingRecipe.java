/*
 * A Forge brewing recipe that accepts a potion stack whose Potion equals the Potion on every stack
 * listed in the input Ingredient, and any item that the ingredient Ingredient tests true for.
 * getOutput checks both and returns m_41777_ of the stored output stack, or ItemStack.f_41583_
 * when either check fails.
 */
package net.soltadex.mosaikenhancements.datagen.custom;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class CustomBrewingRecipe implements IBrewingRecipe {
    private final Ingredient input;
    private final Ingredient ingredient;
    private final ItemStack output;

    public CustomBrewingRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }

    public boolean isInput(ItemStack input) {
        Potion potion = PotionUtils.m_43579_(input);
        // An input Ingredient with no stacks matches nothing; without this check the loop would
        // never run and the method would return true.
        if (this.input.m_43908_().length == 0) return false;
        for (ItemStack is : this.input.m_43908_()) {
            Potion neededPotion = PotionUtils.m_43579_(is);
            // If any listed stack holds Potions.f_43598_, every input is rejected.
            if (neededPotion == Potions.f_43598_) return false;
            if (potion != neededPotion) return false;
        }
        return true;
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return this.ingredient.test(ingredient);
    }

    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (isInput(input) && isIngredient(ingredient)) {
            return output.m_41777_();
        } else {
            return ItemStack.f_41583_;
        }
    }

}
