// Stand-in for Minecraft/Forge: a level as events hand it on.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
    boolean m_5776_();
}
