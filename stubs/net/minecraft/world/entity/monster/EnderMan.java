// Stand-in for Minecraft/Forge: the enderman; in water it teleports away.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

    @Override
    public void tick() {
        super.tick();
        if (!m_9236_().f_46443_ && m_6084_() && m_20069_()) m_32529_();
    }

    /**
     * Posts no teleport event, unlike Forge's enderman, whose teleport can be cancelled.
     */
    protected boolean m_32529_() {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        return m_20984_(m_20185_() + (f_19796_.m_188500_() - 0.5) * 64, m_20186_() + f_19796_.m_188503_(64) - 32, m_20189_() + (f_19796_.m_188500_() - 0.5) * 64, true);
    }
}
