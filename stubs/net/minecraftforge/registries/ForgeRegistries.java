// Stand-in for Minecraft/Forge: the registries the mod registers in.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

/**
 * Holds static registry handles, each fetched once by name from ForgeRegistry when the class
 * initializes.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.get("block");
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.get("item");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.get("mob_effect");
    public static final IForgeRegistry<Potion> POTIONS = ForgeRegistry.get("potion");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.get("entity_type");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.get("particle_type");
    public static final IForgeRegistry<PoiType> POI_TYPES = ForgeRegistry.get("point_of_interest_type");
}
