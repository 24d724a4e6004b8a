// Stand-in for Minecraft/Forge: an entity is about to teleport.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;

public class EntityTeleportEvent extends EntityEvent {
    /**
     * Final here; Forge's event lets listeners change the target through setters.
     */
    private final double targetX, targetY, targetZ;

    public EntityTeleportEvent(Entity entity, double x, double y, double z) {
        super(entity);
        targetX = x;
        targetY = y;
        targetZ = z;
    }

    public double getTargetX() { return targetX; }

    public double getTargetY() { return targetY; }

    public double getTargetZ() { return targetZ; }

    public static class EnderEntity extends EntityTeleportEvent {
        public EnderEntity(LivingEntity entity, double x, double y, double z) { super(entity, x, y, z); }
    }
}
