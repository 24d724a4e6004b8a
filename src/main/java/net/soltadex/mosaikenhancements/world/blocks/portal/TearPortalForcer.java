package net.soltadex.mosaikenhancements.world.blocks.portal;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.soltadex.mosaikenhancements.MosaikEnhancements;
import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Places entities at a tear portal in the destination level, either reusing one near the same
 * coordinates or building a new one.
 */
public class TearPortalForcer implements ITeleporter {
    protected final ServerLevel level;

    public TearPortalForcer(ServerLevel level) {
        this.level = level;
    }

    public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
        // Get the entity's current position
        BlockPos entityBlockPosition = entity.m_20183_();

        // Get or create the portal in the destination
        BlockPos portalCoordinates = this.getPortalCoordinates(destWorld, entityBlockPosition, false);

        // Integer coordinates put the entity on the block's corner, not its centre.
        Vec3 portalVec = new Vec3(portalCoordinates.m_123341_(), portalCoordinates.m_123342_(), portalCoordinates.m_123343_());

        // Create and return PortalInfo with no motion and same rotation
        return new PortalInfo(portalVec, Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
    }


    /**
     * Scans a 33 by 33 by 33 cube (35,937 positions) centred on pos and returns the first portal
     * block that passes isValidForTeleport. It returns null only when isRecursive is true and
     * nothing matched.
     */
    @Nullable
    private BlockPos getPortalCoordinates(ServerLevel level, BlockPos pos, boolean isRecursive) {
        // Searching Range for existing portal Blocks
        for (BlockPos checkPos : BlockPos.m_121940_(pos.m_7918_(-16, -16, -16), pos.m_7918_(16, 16, 16))) {

            // Check if Block at CheckPos is the PortalBlock
            if(level.m_8055_(checkPos).m_60734_() == BlockGenerator.TEAR_PORTAL_BLOCK.get()){

                // Check if the Portal is valid for teleport
                if (isValidForTeleport(level, checkPos)){
                    return checkPos;
                }
            }
        }

        // The recursive call comes from createNewPortal after it has built a portal, so a second
        // miss must not build another one.
        if (isRecursive) {
            // Recursive call, return null to prevent further recursion
            return null;
        }

        // If no existing portal was found and it's not a recursive call, create a new portal

        return createNewPortal(level, pos);
    }

    // Check that the block below is also a portal block and the one below that is the frame
    private boolean isValidForTeleport(ServerLevel level, BlockPos pos){


        // A valid position is a portal block with another portal block below it and the frame
        // block two below it.
        BlockPos middlePortal = pos.m_7495_();
        BlockPos belowFrame = middlePortal.m_7495_();


        // Valid
        if ((level.m_8055_(middlePortal).m_60734_() == BlockGenerator.TEAR_PORTAL_BLOCK.get()) && (level.m_8055_(belowFrame).m_60734_() == BlockGenerator.TEAR_OBSIDIAN_BLOCK.get())){
            // This logs once for every successful check.
            MosaikEnhancements.LOGGER.info("Position should be : " + pos.m_123341_() + " " +  pos.m_123342_() + " " + pos.m_123343_());

            return true;
        }

        return false;

    }

    /**
     * Builds the portal in the x/y plane at spawnPoint without checking what it overwrites. The
     * side columns sit at x offsets 0 and 4 for y 0 to 4, and the rows at y 0 and 5 for x 0 to 4.
     * The interior is x 1 to 3 and y 1 to 4, which is 12 portal blocks.
     */
    private BlockPos createNewPortal(ServerLevel level, BlockPos spawnPoint) {


        // The portal is built directly at the given position
        MosaikEnhancements.LOGGER.info("Generating new Portal at: " + spawnPoint.m_123341_() + " " +  spawnPoint.m_123342_() + " " + spawnPoint.m_123343_());

        int width = 4;
        int height = 5;

        // Define the block state for the portal frame
        BlockState frameBlockState = BlockGenerator.TEAR_OBSIDIAN_BLOCK.get().m_49966_();

        // Create the frame vertically
        for (int y = 0; y < height; y++) {
            level.m_7731_(spawnPoint.m_6630_(y), frameBlockState, 3); // Left side
            level.m_7731_(spawnPoint.m_7918_(width , y, 0), frameBlockState, 3); // Right side
        }

        // Create the frame horizontally
        for (int x = 0; x <=width; x++) {
            level.m_7731_(spawnPoint.m_7918_(x , 0, 0), frameBlockState, 3); // Bottom side
            level.m_7731_(spawnPoint.m_7918_(x ,  height, 0), frameBlockState, 3); // Top side
        }

        // Define the block state for the portal interior
        BlockState portalBlockState = BlockGenerator.TEAR_PORTAL_BLOCK.get().m_49966_();

        // Create the interior of the portal by filling in the frame
        for (int x = 1; x < width; x++) {
            for (int y = 1; y < height; y++) {
                level.m_7731_(spawnPoint.m_7918_(x, y, 0), portalBlockState, 3);
            }
        }


        // Find the valid portal coordinates and return them
        BlockPos validPos = getPortalCoordinates(level, spawnPoint, true);

        // The offset (2,1,0) is the middle column of the bottom interior row.
        if (validPos != null) {
            MosaikEnhancements.LOGGER.info(validPos.m_123344_());
            return validPos;
        } else {
            // Fallback, if not found
            return spawnPoint.m_7918_(2, 1, 0);

        }
    }
    /**
     * Walks (2*radius+1)^2 columns, for example 25 for radius 2. It returns the first position one
     * above ground whose 3 by 3 area at that height is clear, or null when none qualifies.
     */
    private BlockPos findSafeSpawnPoint(ServerLevel world, BlockPos startPos, int radius) {
        // Search in a certain range around the startPos for a safe spawn point
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos checkPos = startPos.m_7918_(dx, 0, dz);
                // Get the highest block at this position
                int groundHeight = getGroundHeight(world, checkPos);
                BlockPos spawnPos = new BlockPos(checkPos.m_123341_(), groundHeight + 1, checkPos.m_123343_());

                // Check that the surrounding blocks at this height are clear
                if (isAreaClear(world, spawnPos)) {
                    return spawnPos; // Return the first found safe spawn point
                }
            }
        }
        return null; // No safe spawn point found
    }

    private boolean isAreaClear(ServerLevel world, BlockPos pos) {
        // Check if the area around the position is clear
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos checkPos = pos.m_7918_(dx, 0, dz);
                BlockState state = world.m_8055_(checkPos);

                // Check for solid obstructions
                if (!state.m_60795_() && state.m_280296_()) {
                    return false;
                }
            }
        }
        return true;
    }

    private int getGroundHeight(ServerLevel world, BlockPos pos) {
        // Find the highest block at the given position
        for (int y = world.m_151558_(); y > world.m_141937_(); y--) {
            BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            BlockState state = world.m_8055_(checkPos);

            if (!state.m_60795_()) {
                return y; // Return the y-level of the first non-air block
            }
        }
        return world.m_141937_(); // Fallback to the minimum build height if no block is found
    }

}
