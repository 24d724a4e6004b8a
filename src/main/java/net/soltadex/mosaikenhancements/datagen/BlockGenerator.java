/*
 * Declares three blocks in a deferred register for the mod, and through registerBlock adds a block
 * item of the same name to ItemGenerator.ITEMS for each one. The suppliers build nothing until
 * Forge fires its registry events. Those events need register to have attached BLOCKS to the mod
 * bus first.
 */
package net.soltadex.mosaikenhancements.datagen;

import java.util.function.Supplier;

import net.soltadex.mosaikenhancements.world.blocks.custom.AtmosphereBlock;
import net.soltadex.mosaikenhancements.world.blocks.portal.TearPortalBlock;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockGenerator
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mosaik_enhancements");

    public static final RegistryObject<Block> ATMOSPHERE_BLOCK
            = registerBlock("atmosphere_block", () -> new AtmosphereBlock(BlockBehaviour.Properties.m_284310_()));

    public static final RegistryObject<Block> TEAR_PORTAL_BLOCK
            = registerBlock("tear_portal_block", () -> new TearPortalBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));

    public static final RegistryObject<Block> TEAR_OBSIDIAN_BLOCK
            = registerBlock("tear_obsidian_block", () -> new Block(BlockBehaviour.Properties.m_284310_()));

    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block)
    {
        RegistryObject<Block> registryObject = BLOCKS.register(name, block);
        // The item supplier calls registryObject.get() only when items are built, which works
        // because Forge registers blocks before items.
        ItemGenerator.ITEMS.register(name, () -> new BlockItem(registryObject.get(), new Item.Properties()));
        return registryObject;
    }

    public static void register(IEventBus eventBus)
    {
        // Only BLOCKS is attached here; the items are registered through ItemGenerator's own
        // register call.
        BLOCKS.register(eventBus);
    }
}
