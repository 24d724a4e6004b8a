// Stand-in for Minecraft/Forge: a mob effect type; vanilla ones do nothing on their ticks here.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) { this.color = color; }

    public boolean m_6584_(int duration, int amplifier) { return false; }

    public void m_6742_(LivingEntity entity, int amplifier) { }

    public int m_19484_() { return color; }
}
