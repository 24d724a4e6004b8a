/*
 * A Goal with MOVE and LOOK flags that has an enderman shadow a player. m_8036_ looks up and
 * stores the player that m_8056_, m_8037_ and m_8045_ then use, and m_8041_ clears it. Each
 * m_8037_ call either ends the goal at once if the player looks at the enderman, or counts a chase
 * call with a sound and pathing. After 1000 counted calls it may move the player roughly 5000
 * blocks away through getRandomTeleportLocation, calls m_6074_ on the enderman and sets
 * hasAttacked, which makes m_8045_ false.
 */
package net.soltadex.mosaikenhancements.world.entities.custom;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.TicketType;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class WhiteEndermanGoal extends Goal {
    private final WhiteEnderman enderman;
    private Player targetPlayer;
    private final ServerLevel level;
    /**
     * Counts only the m_8037_ calls in which the player is not looking at the enderman, and is
     * reset to 0 by m_8056_.
     */
    private int tickCounter = 0;
    private static final int CHASE_DURATION = 1000;
    private static final int ATTACK_DELAY = 600;
    private static final double FOLLOW_DISTANCE = 16.0;

    private boolean hasAttacked = false;

    public WhiteEndermanGoal(WhiteEnderman enderman) {
        this.enderman = enderman;
        // The cast throws ClassCastException unless m_9236_() returns a ServerLevel, so the goal
        // can only be built where that holds.
        this.level = (ServerLevel) enderman.m_9236_();
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        this.targetPlayer = this.level.m_45930_(enderman, 100);
        return targetPlayer != null && !targetPlayer.m_7500_();
    }

    @Override
    public void m_8056_() {
        tickCounter = 0;
        hasAttacked = false;

        // Dereferences the targetPlayer stored by m_8036_, so it relies on m_8036_ having returned
        // true just before.
        enderman.m_6710_(targetPlayer);
        targetPlayer.m_9236_().m_5594_(null, targetPlayer.m_20183_(),
                SoundEvents.f_215781_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    @Override
    public void m_8037_() {
        if (targetPlayer == null || !targetPlayer.m_6084_()) {
            return;
        }

        double distanceToPlayer = enderman.m_20270_(targetPlayer);

        // A look sets hasAttacked immediately, so m_8045_ turns false and the goal stops without
        // reaching the expiry branch.
        if (isPlayerLookingAtEnderman(targetPlayer)) {
            hasAttacked = true;
        }else {
            if(tickCounter < CHASE_DURATION) {
                tickCounter++;

                targetPlayer.m_9236_().m_5594_(null, targetPlayer.m_20183_(),
                        SoundEvents.f_215766_, SoundSource.PLAYERS, 1.0F, 1.0F);

                if (distanceToPlayer > FOLLOW_DISTANCE) {
                    enderman.m_21573_().m_5624_(targetPlayer, 1.0);
                }

            }else if(!hasAttacked && tickCounter >= CHASE_DURATION) {
                Random random = new Random();

                double chance = random.nextDouble();
                // nextDouble is uniform in [0, 1), so the relocation happens on about 30% of
                // expirations. m_6074_ runs either way.
                if (chance < 0.3) {
                    teleportPlayer();
                }
                enderman.m_6074_();
                hasAttacked = true;
            }
        }
    }

    @Override
    public boolean m_8045_() {
        return targetPlayer != null && targetPlayer.m_6084_() && !hasAttacked;
    }

    @Override
    public void m_8041_() {
        this.targetPlayer = null;
    }

    private void teleportPlayer() {
        if (targetPlayer != null && targetPlayer.m_6084_()) {
            Vec3 teleportLocation = getRandomTeleportLocation();

            targetPlayer.m_6021_(teleportLocation.f_82479_, teleportLocation.f_82480_, teleportLocation.f_82481_);

            targetPlayer.m_9236_().m_5594_(null, targetPlayer.m_20183_(),
                    SoundEvents.f_215772_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }

    private static int soundCounter = 0;

    private void surprisePlayer() {
        Warden warden = new Warden(EntityType.f_217015_, targetPlayer.m_9236_());
        warden.m_6034_(targetPlayer.m_20185_() + 2, targetPlayer.m_20186_(), targetPlayer.m_20189_() + 2);
        targetPlayer.m_9236_().m_7967_(warden);

        Zombie zombie = new Zombie(EntityType.f_20501_, targetPlayer.m_9236_());
        zombie.m_6034_(targetPlayer.m_20185_() + 2, targetPlayer.m_20186_(), targetPlayer.m_20189_() + 2);
        targetPlayer.m_9236_().m_7967_(new Zombie(EntityType.f_20501_, targetPlayer.m_9236_()));
    }

    private Vec3 getRandomTeleportLocation() {
        Random random = new Random();

        // The offset is ±5000 plus 0 to 999. For example, player x 100, a false boolean and a draw
        // of 250 give 100 − 5000 + 250 = −4650, and floor(−4650) >> 4 = −291 as the chunk.
        double x = targetPlayer.m_20185_() + (random.nextBoolean() ? 5000 : -5000) + random.nextInt(1000);
        double z = targetPlayer.m_20189_() + (random.nextBoolean() ? 5000 : -5000) + random.nextInt(1000);

        int chunkX = (int)Math.floor(x) >> 4;
        int chunkZ = (int)Math.floor(z) >> 4;

        // The ticket (level 1, keyed by the enderman's m_19879_ value) and the m_6325_ call are
        // both made for the target chunk before its heightmap is read.
        level.m_7726_().m_8387_(TicketType.f_9448_,
                new ChunkPos(chunkX, chunkZ),
                1,
                enderman.m_19879_());

        level.m_6325_(chunkX, chunkZ);

        int y = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos((int)x, 0, (int)z)).m_123342_();

        // Only a height of exactly 0 is replaced with 70; every other value, negatives included,
        // is kept.
        if (y == 0) {
            y = 70;
        }

        return new Vec3(x, y, z);
    }

    private boolean isPlayerLookingAtEnderman(Player player) {
        double dX = enderman.m_20185_() - player.m_20185_();
        double dY = enderman.m_20188_() - player.m_20188_();
        double dZ = enderman.m_20189_() - player.m_20189_();
        double distanceToEnderman = Math.sqrt(dX * dX + dY * dY + dZ * dZ);
        // The unit vector from the player to the enderman is dotted with m_20154_(). If both
        // positions coincide, the division gives NaN, the comparison is false, and no look is
        // counted.
        double dotProduct = player.m_20154_().m_82526_(new Vec3(dX / distanceToEnderman, dY / distanceToEnderman, dZ / distanceToEnderman));
        return dotProduct > 0.95;
    }
}
