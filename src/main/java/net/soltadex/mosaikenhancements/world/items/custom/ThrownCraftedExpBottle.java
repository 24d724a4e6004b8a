/*
 * A throwable projectile that acts when it hits something on the server. It first lets the parent
 * handle the hit, then sends level event 2002 at its block position and passes the amount 50 to
 * ExperienceOrb.m_147082_ at its position. Finally it calls m_146870_ on itself. The first
 * constructor accepts any entity type extending ThrownExperienceBottle, while the other two always
 * use EntityType.f_20485_; m_7881_ always reports Items.f_42612_ as the projectile's item.
 */
package net.soltadex.mosaikenhancements.world.items.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownCraftedExpBottle extends ThrowableItemProjectile {
    public ThrownCraftedExpBottle(EntityType<? extends ThrownExperienceBottle> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrownCraftedExpBottle(Level level, LivingEntity shooter) {
        super(EntityType.f_20485_, shooter, level);
    }

    public ThrownCraftedExpBottle(Level level, double x, double y, double z) {
        super(EntityType.f_20485_, x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42612_;
    }

    /**
     * Returns the constant 0.07F for every instance, whatever the entity's state.
     */
    protected float m_7139_() {
        return 0.07F;
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        //noinspection ConstantValue
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // The event's data value is what PotionUtils.m_43559_ returns for Potions.f_43595_.
            this.m_9236_().m_46796_(2002, this.m_20183_(), PotionUtils.m_43559_(Potions.f_43595_));
            ExperienceOrb.m_147082_(serverLevel, this.m_20182_(), 50);
            // Runs only inside the server branch, after the event and experience calls have read
            // this entity's position.
            this.m_146870_();
        }
    }
}
