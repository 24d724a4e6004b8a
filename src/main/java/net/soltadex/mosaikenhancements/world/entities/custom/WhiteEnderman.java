/*
 * Extends EnderMan: both constructors run the superclass setup and then the same m_21530_ call,
 * and m_8099_ keeps the inherited goals and adds a melee attack goal. m_32529_ picks a random
 * point around the current position and passes it to m_32543_. m_32543_ checks the ground below
 * that point, lets Forge's ender-teleport event cancel or redirect the move, and emits the game
 * event and sounds only when m_20984_ reports success.
 */
package net.soltadex.mosaikenhancements.world.entities.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class WhiteEnderman extends EnderMan {

    public WhiteEnderman(EntityType<? extends EnderMan> entityType, Level level) {
        super(entityType, level);
        this.m_21530_();
    }

    public WhiteEnderman(EntityType<? extends EnderMan> entityType, Level level, MobEffect mobEffect) {
        super(entityType, level);
        this.m_21530_();
    }

    protected void m_8099_() {
        super.m_8099_();
        // Added after super.m_8099_() so the inherited goals stay, at priority 2 with speed
        // modifier 1.0 and false for pursuing an unseen target.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
    }

    /**
     * Attempts to randomly teleport the enderman
     */

    protected boolean m_32529_() {
        if (!this.m_9236_().m_5776_() && this.m_6084_()) {
            // Horizontal offsets are (draw − 0.5) × 64, so a draw of 0.75 moves x by +16. The
            // vertical offset is the integer draw with bound 64 minus 32, so a draw of 10 gives
            // −22.
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            double y = this.m_20186_() + (this.f_19796_.m_188503_(64) - 32);
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            return this.m_32543_(x, y, z);
        } else {
            return false;
        }
    }

    private boolean m_32543_(double pX, double pY, double pZ) {
        BlockPos.MutableBlockPos blockPos = new BlockPos.MutableBlockPos(pX, pY, pZ);

        // Steps down one block at a time until m_280555_ holds or the m_141937_ floor is reached,
        // so the loop always ends.
        while(blockPos.m_123342_() > this.m_9236_().m_141937_() && !this.m_9236_().m_8055_(blockPos).m_280555_()) {
            blockPos.m_122173_(Direction.DOWN);
        }

        // The state is read again because the loop may have stopped at the floor, where the check
        // can still be false.
        BlockState blockstate = this.m_9236_().m_8055_(blockPos);
        boolean blockMotion = blockstate.m_280555_();
        boolean fluid = blockstate.m_60819_().m_205070_(FluidTags.f_13131_);
        if (blockMotion && !fluid) {
            // The event receives the requested pX, pY, pZ, not the scanned position, and the move
            // uses whatever target the event holds after listeners run.
            EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(this, pX, pY, pZ);
            if (event.isCanceled()) return false;
            // Captured before m_20984_ so the game event reports the starting position.
            Vec3 vec3 = this.m_20182_();
            boolean teleported = this.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (teleported) {
                this.m_9236_().m_214171_(GameEvent.f_238175_, vec3, GameEvent.Context.m_223717_(this));
                if (!this.m_20067_()) {
                    this.m_9236_().m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
                    this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                }
            }
            return teleported;
        } else {
            return false;
        }
    }
}
