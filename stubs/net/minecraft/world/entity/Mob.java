// Stand-in for Minecraft/Forge: a mob with goals, a target and navigation.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    protected void m_8099_() { }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22277_, 16);
    }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return spawnType == MobSpawnType.SPAWNER || level.m_8055_(pos.m_7495_()).m_280555_();
    }

    @Override
    public void tick() {
        super.tick();
        if (m_9236_().f_46443_ || !m_6084_()) return;
        f_21345_.tick();
        navigation.tick();
    }

    public PathNavigation m_21573_() { return navigation; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    public LivingEntity m_5448_() { return target; }

    /**
     * Empty in this stub; Minecraft marks the mob as never despawning.
     */
    public void m_21530_() { }

    /**
     * Deals the plain attack damage with no knockback or enchantment bonus, unlike Minecraft.
     */
    public boolean m_7327_(Entity target) { return target.m_6469_(m_269291_().mobAttack(), (float) m_21133_(Attributes.f_22281_)); }
}
