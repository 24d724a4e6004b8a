// Stand-in for Minecraft/Forge: a projectile; it flies, falls and hits the first block that is not air.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    protected float m_7139_() { return 0.03F; }

    protected void m_6532_(HitResult result) { }

    /**
     * The shooter and inaccuracy are ignored here: no random spread and no shooter motion is
     * added, unlike Minecraft.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double f = (xRot + zOffset) * Math.PI / 180, g = -yRot * Math.PI / 180;
        m_20256_(new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f)).m_82490_(velocity));
    }

    @Override
    public void tick() {
        super.tick();
        if (isRemoved()) return;
        Vec3 next = m_20182_().m_82549_(m_20184_());
        BlockPos pos = BlockPos.containing(next.f_82479_, next.f_82480_, next.f_82481_);
        m_20219_(next);
        m_20256_(m_20184_().m_82520_(0, -m_7139_(), 0));
        if (!m_9236_().m_8055_(pos).m_60795_()) m_6532_(new BlockHitResult(pos));
    }
}
