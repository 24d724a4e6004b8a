/*
 * Scans a freshly loaded server chunk for jigsaw pool pieces of structures and queues block
 * replacement tasks on a caller-supplied task manager. Each structure start from the chunk's
 * m_6633_() map is checked, and a name is cut out of each PoolElementStructurePiece's toString
 * text. When HorrorModBlocksInstalled is set, certain names queue ReplaceBlock tasks for the chunk
 * and its eight neighbours. The queued tasks do nothing until whoever owns the manager processes
 * it.
 */
package net.soltadex.mosaikenhancements.world.chunks.structures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.soltadex.mosaikenhancements.MosaikEnhancements;
import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.soltadex.mosaikenhancements.utils.TaskHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.event.level.ChunkEvent;

import org.jetbrains.annotations.NotNull;

public class StructureHandler {

    private static final String CHUNK_TAG = "mosaik_enhancements:chunk_processed";

    public static void HandleStructures(ChunkEvent.Load event, TaskHandler.TaskManager _taskManager) {
        // Levels that are not a ServerLevel add no tasks.
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }

        // The cast is unchecked, so callers must pass an event whose chunk is a LevelChunk, or a
        // ClassCastException is thrown.
        LevelChunk chunk = (LevelChunk) event.getChunk();

        Map<Structure, StructureStart> structureStartMap = chunk.m_6633_();

        structureStartMap.forEach((structureType, structureStart) -> {
            if (structureStart == null) {
                return;
            }

            // Starts whose m_73603_() is false contribute no pieces.
            if (!structureStart.m_73603_()) {
                return;
            }

            for (StructurePiece piece : structureStart.m_73602_()) {
                if (piece instanceof PoolElementStructurePiece poolElementPiece) {
                    // Stays empty when parsing fails, which makes the check below skip the piece.
                    String structure_name = "";

                    try {
                        // Takes the text between the second '[' and the next ']'; for "A[b]C[c:d]"
                        // the split gives "A", "b]C" and "c:d]", and index 2 trimmed at ']' yields
                        // "c:d". Text with fewer than two '[' throws
                        // ArrayIndexOutOfBoundsException, which is logged at info.
                        structure_name = poolElementPiece.toString().split("\\[")[2].split("]")[0];
                    } catch (Exception ex) {
                        MosaikEnhancements.LOGGER.info(ex.toString());
                    }

                    if (structure_name.isEmpty()) {
                        continue;
                    }

                    // Called once per matching piece, so a structure with several pieces in this
                    // chunk queues its tasks that many times.
                    AddStructuresTasks(_taskManager, serverLevel, chunk, structure_name, piece);
                }
            }
        });
    }

    /**
     * Does nothing unless BlocksManager.HorrorModBlocksInstalled is true.
     */
    private static void AddStructuresTasks(TaskHandler.TaskManager _taskManager, ServerLevel serverLevel, LevelChunk chunk, String structure_name, StructurePiece piece) {
        if(MosaikEnhancements.BlocksManager.HorrorModBlocksInstalled) {

            // Computed for every name, including ones that reach the default branch.
            List<ChunkPos> neighborChunks = GetNeighborChunks(chunk);

            switch (structure_name) {
                case "horror_element_mod:graveyard":
                case "horror_element_mod:haunted_church":
                case "horror_element_mod:fortified_church":

                    for (ChunkPos pos : neighborChunks) {
                        // The neighbour chunk is looked up through m_6018_().m_6325_ when the task
                        // runs, not when it is queued, because pos is captured in the lambda.
                        _taskManager.addTask(() -> MosaikEnhancements.BlocksManager.ReplaceBlock(serverLevel.m_6018_().m_6325_(pos.f_45578_, pos.f_45579_), MosaikEnhancements.BlocksManager.AtmosphereBlock, BlockGenerator.ATMOSPHERE_BLOCK.get()));
                    }

                    // Queued after the eight neighbour tasks, giving nine tasks per matching
                    // piece.
                    _taskManager.addTask(() -> MosaikEnhancements.BlocksManager.ReplaceBlock(chunk, MosaikEnhancements.BlocksManager.AtmosphereBlock, BlockGenerator.ATMOSPHERE_BLOCK.get()));

                    break;
                default:
                    // Other names with this prefix are only logged.
                    if (structure_name.startsWith("horror_element_mod:")) {
                        MosaikEnhancements.LOGGER.info("Found Structure: " + structure_name);
                    }
            }
        }
    }

    @NotNull
    private static List<ChunkPos> GetNeighborChunks(LevelChunk chunk) {
        List<ChunkPos> neighborChunks = new ArrayList<>();
        // Collect the surrounding eight chunks (3x3 grid excluding center)
        for (int xOffset = -1; xOffset <= 1; xOffset++) {
            for (int zOffset = -1; zOffset <= 1; zOffset++) {
                // Skip the center chunk (current chunk)
                if (xOffset == 0 && zOffset == 0) continue;

                ChunkPos neighborPos = new ChunkPos(chunk.m_7697_().f_45578_ + xOffset, chunk.m_7697_().f_45579_ + zOffset);

                neighborChunks.add(neighborPos);
            }
        }
        return neighborChunks;
    }

    /**
     * Both bounds of each axis are inclusive, so a box spanning x 0..1, y 0..2 and z 0..3 yields
     * 2*3*4 = 24 positions in x, y, z nesting order.
     */
    private static List<BlockPos> GetBlockPositions(StructurePiece piece) {
        List<BlockPos> blockPositions = new ArrayList<>();

        // Iterate over the bounding box of the piece to get the positions of its blocks.
        for (int x = piece.m_73547_().m_162395_(); x <= piece.m_73547_().m_162399_(); x++) {
            for (int y = piece.m_73547_().m_162396_(); y <= piece.m_73547_().m_162400_(); y++) {
                for (int z = piece.m_73547_().m_162398_(); z <= piece.m_73547_().m_162401_(); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    blockPositions.add(pos);
                }
            }
        }
        return blockPositions;
    }
}
