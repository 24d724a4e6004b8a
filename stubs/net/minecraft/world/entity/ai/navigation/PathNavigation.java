// Stand-in for Minecraft/Forge: moves a mob straight towards its goal, by its speed each tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }

    public boolean m_26571_() { return target == null; }

    /**
     * Moves in a straight line, even through blocks, rather than along a computed path. With speed
     * 1 and an attribute value of 0.7, the mob moves 0.7 blocks per tick.
     */
    public void tick() {
        if (target == null) return;
        Vec3 way = target.m_82546_(mob.m_20182_());
        double step = speed * mob.m_21133_(Attributes.f_22279_);
        if (way.length() <= step) {
            mob.m_20219_(target);
            target = null;
        } else {
            mob.m_20219_(mob.m_20182_().m_82549_(way.m_82541_().m_82490_(step)));
        }
    }
}
