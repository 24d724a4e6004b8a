// Stand-in for Minecraft/Forge: a player with inventory, food and a game profile.
package net.minecraft.world.entity.player;

import java.util.*;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();

    protected Player(Level level, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.profile = profile;
    }

    public abstract boolean m_7500_();

    public abstract boolean m_5833_();

    public GameProfile m_36316_() { return profile; }

    @Override
    public String m_6302_() { return profile.getName(); }

    @Override
    public float getEyeHeight() { return 1.62F; }

    @Override
    public int m_6078_() { return m_7500_() ? 1 : 80; }

    public Inventory m_150109_() { return inventory; }

    public FoodData m_36324_() { return foodData; }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Empty stacks still spawn and includeThrowerName is ignored; in Minecraft an empty stack
        // gives null and the item is thrown with a pickup delay.
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(entity);
        return entity;
    }

    @Override
    protected List<ItemStack> deathLoot() {
        List<ItemStack> loot = new ArrayList<>();
        for (int i = 0; i < inventory.m_6643_(); i++) if (!inventory.m_8020_(i).m_41619_()) loot.add(inventory.m_8020_(i));
        return loot;
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack food) {
        foodData.m_38707_(food.m_41720_().m_41473_().m_38744_());
        return super.m_5584_(level, food);
    }
}
