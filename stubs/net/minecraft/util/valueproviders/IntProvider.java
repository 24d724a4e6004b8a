// Stand-in for Minecraft/Forge: a source of int values.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
