// Stand-in for Minecraft/Forge: a living entity with health, attributes and mob effects.
package net.minecraft.world.entity;

import java.util.*;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private ItemStack mainHand = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = m_21233_();
    }

    /**
     * Reads only the type's default attribute values, so modifiers never apply, unlike Minecraft's
     * per-entity attribute map.
     */
    public double m_21133_(Attribute attribute) { return DefaultAttributes.getSupplier(m_6095_()).getValue(attribute); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public float m_21223_() { return health; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override
    public void tick() {
        super.tick();
        if (!m_9236_().f_46443_) tickEffects();
    }

    private void tickEffects() {
        for (MobEffectInstance instance : m_21220_()) {
            if (m_21124_(instance.m_19544_()) != instance) continue;
            if (!instance.tick(this) && m_21124_(instance.m_19544_()) == instance) {
                MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
                synchronized (effects) { effects.remove(instance.m_19544_(), instance); }
            }
        }
    }

    public Collection<MobEffectInstance> m_21220_() {
        synchronized (effects) { return new ArrayList<>(effects.values()); }
    }

    public boolean m_21023_(MobEffect effect) { return m_21124_(effect) != null; }

    public MobEffectInstance m_21124_(MobEffect effect) {
        synchronized (effects) { return effects.get(effect); }
    }

    /**
     * Always returns true and replaces the old instance whole. Minecraft instead merges into the
     * existing instance and returns false when that leaves it unchanged.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = m_21124_(instance.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, instance, null));
        if (old == null || instance.m_19564_() > old.m_19564_() || instance.m_267577_()
                || (instance.m_19564_() == old.m_19564_() && !old.m_267577_() && instance.m_19557_() > old.m_19557_())) {
            synchronized (effects) { effects.put(instance.m_19544_(), instance); }
        }
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        if (MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect))) return false;
        synchronized (effects) { return effects.remove(effect) != null; }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        health -= amount;
        if (health <= 0) die(source);
        return true;
    }

    @Override
    public void m_6074_() { m_6469_(m_269291_().genericKill(), Float.MAX_VALUE); }

    protected List<ItemStack> deathLoot() { return List.of(); }

    /**
     * Posts no LivingDeathEvent and removes the entity at once. Forge posts that event first, and
     * Minecraft leaves the body in place for its death animation.
     */
    protected void die(DamageSource source) {
        List<ItemEntity> drops = new ArrayList<>();
        for (ItemStack stack : deathLoot()) drops.add(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack));
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) drops.forEach(m_9236_()::m_7967_);
        m_9236_().removeEntity(this);
    }

    public void causeFallDamage(float distance, float multiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        float damage = event.getDistance() * event.getDamageMultiplier();
        if (damage > 0) m_6469_(m_269291_().fall(), damage);
    }

    public ItemStack m_5584_(Level level, ItemStack food) {
        FoodProperties properties = food.m_41720_().m_41473_();
        for (Pair<MobEffectInstance, Float> effect : properties.m_38749_())
            if (f_19796_.m_188501_() < effect.getSecond()) m_7292_(new MobEffectInstance(effect.getFirst()));
        food.m_41774_(1);
        return food;
    }

    public boolean m_20984_(double x, double y, double z, boolean broadcast) {
        net.minecraft.core.BlockPos pos = net.minecraft.core.BlockPos.containing(x, y, z);
        while (pos.m_123342_() > m_9236_().m_141937_() && !m_9236_().m_8055_(pos.m_7495_()).m_280555_()) pos = pos.m_7495_();
        if (!m_9236_().m_8055_(pos.m_7495_()).m_280555_() || m_9236_().m_8055_(pos).m_280555_()) return false;
        m_6021_(x, pos.m_123342_(), z);
        return true;
    }

    /**
     * The hand is ignored here, unlike Minecraft, which keeps separate main and off hands.
     */
    public ItemStack m_21120_(net.minecraft.world.InteractionHand hand) { return mainHand; }

    public void m_21008_(net.minecraft.world.InteractionHand hand, ItemStack stack) { mainHand = stack; }
}
