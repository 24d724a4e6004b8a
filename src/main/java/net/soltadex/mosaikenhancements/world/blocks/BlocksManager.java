/*
 * Looks up two optional blocks by registry name and sets a flag from the first lookup. It also
 * replaces every occurrence of one block with another inside a chunk. The box it scans has two
 * corners: one built from the chunk's position, and two heights read through the chunk's m_62953_.
 * FindModBlocks must run before HorrorModBlocksInstalled, AtmosphereBlock or OccultistTable hold
 * the lookup results.
 */
package net.soltadex.mosaikenhancements.world.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.registries.ForgeRegistries;

public class BlocksManager
{
    public boolean HorrorModBlocksInstalled = false;
    public Block AtmosphereBlock;
    public Block OccultistTable;

    // Looks up the blocks of the Horror Element and Villagers Plus mods, when they are installed
    public void FindModBlocks()
    {
        AtmosphereBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("horror_element_mod", "atmosphere_block"));
        OccultistTable = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("villagersplus", "occultist_table"));
        // Only the atmosphere block lookup decides the flag: it is true when that lookup returned
        // something other than Blocks.f_50016_. The occultist table result plays no part.
        HorrorModBlocksInstalled = AtmosphereBlock != Blocks.f_50016_;
    }

    public void ReplaceBlock(LevelChunk chunk, Block oldBlock, Block newBlock)
    {
        ChunkPos pos = chunk.m_7697_();
        // The replacement state is taken once, before the loop, and the same state is written at
        // every matching position.
        BlockState newState = newBlock.m_49966_();
        // The upper corner uses the second height minus one, and the loop visits the positions
        // between the two corners.
        for (BlockPos blockPos : BlockPos.m_121940_(new BlockPos(pos.m_45604_(), chunk.m_62953_().m_141937_(), pos.m_45605_()),
                new BlockPos(pos.m_45608_(), chunk.m_62953_().m_151558_() - 1, pos.m_45609_())))
        {
            if (chunk.m_8055_(blockPos).m_60713_(oldBlock))
                chunk.m_6978_(blockPos, newState, false);
        }
    }
}
