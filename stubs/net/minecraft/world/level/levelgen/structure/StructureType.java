// Stand-in for Minecraft/Forge: a registered structure type.
package net.minecraft.world.level.levelgen.structure;

public interface StructureType<S extends Structure> {
}
