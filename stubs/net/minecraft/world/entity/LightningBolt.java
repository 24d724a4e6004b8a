// Stand-in for Minecraft/Forge: a lightning bolt; it strikes nothing here, visual or not.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    /**
     * The flag is dropped; Minecraft stores it.
     */
    public void m_20874_(boolean visualOnly) { }
}
