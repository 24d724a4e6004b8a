// Stand-in for Minecraft/Forge: experience on the ground.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }

    /**
     * Makes a single orb here, where Minecraft splits the amount into several orbs.
     */
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
        ExperienceOrb orb = new ExperienceOrb(EntityType.f_20570_, level);
        orb.value = amount;
        orb.m_20219_(pos);
        level.m_7967_(orb);
    }

    public int m_20801_() { return value; }
}
