// Stand-in for Minecraft/Forge: walks to the target and hits it when in reach, once a second.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private int cooldown;

    /**
     * The third argument is ignored here; Minecraft uses it to keep chasing a target it cannot
     * see.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        mob.m_21573_().m_5624_(target, speed);
        // The reach is fixed at 2 blocks here, while Minecraft derives it from the mob's width.
        if (--cooldown <= 0 && mob.m_20270_(target) <= 2) {
            mob.m_7327_(target);
            cooldown = 20;
        }
    }
}
