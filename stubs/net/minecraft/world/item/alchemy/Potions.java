// Stand-in for Minecraft/Forge: the game's potions used here, registered under their vanilla ids.
package net.minecraft.world.item.alchemy;

import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion f_43598_ = register("empty", new Potion("empty"));
    public static final Potion f_43602_ = register("awkward", new Potion("awkward"));
    public static final Potion f_43595_ = register("luck", new Potion("luck"));

    private static Potion register(String name, Potion potion) {
        ForgeRegistries.POTIONS.register(name, potion);
        return potion;
    }
}
