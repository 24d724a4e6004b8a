// Stand-in for Minecraft/Forge: what a ray or a projectile hit.
package net.minecraft.world.phys;

public class HitResult {
    protected final Vec3 location;

    public HitResult(Vec3 location) { this.location = location; }

    public Vec3 getLocation() { return location; }
}
