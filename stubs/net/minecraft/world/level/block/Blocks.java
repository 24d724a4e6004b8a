// Stand-in for Minecraft/Forge: the game's blocks used here, registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_()));
    /**
     * Water is a plain Block here, not a liquid block as in Minecraft, so it only reports its
     * fluid state.
     */
    public static final Block f_49990_ = register("water", new Block(Properties.m_284310_().liquid(FluidState.WATER)));
    public static final Block f_50080_ = register("obsidian", new Block(Properties.m_284310_()));
    public static final Block f_50141_ = register("glowstone", new Block(Properties.m_284310_()));
    public static final Block f_152544_ = register("moss_block", new Block(Properties.m_284310_()));
    public static final Block f_50330_ = register("redstone_block", new Block(Properties.m_284310_()));
    public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_284310_()));
    public static final Block f_50142_ = register("nether_portal", new NetherPortalBlock(Properties.m_284310_().m_60910_()));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(name, block);
        return block;
    }
}
