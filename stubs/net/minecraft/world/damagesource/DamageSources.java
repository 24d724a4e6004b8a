// Stand-in for Minecraft/Forge: the damage sources used here.
package net.minecraft.world.damagesource;

public class DamageSources {
    public static final DamageSources INSTANCE = new DamageSources();

    public DamageSource m_269063_() { return new DamageSource("drown"); }

    public DamageSource fall() { return new DamageSource("fall"); }

    public DamageSource genericKill() { return new DamageSource("genericKill"); }

    /**
     * The real mobAttack takes the attacking entity.
     */
    public DamageSource mobAttack() { return new DamageSource("mob"); }
}
