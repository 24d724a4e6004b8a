// Stand-in for Minecraft/Forge: the mooshroom; it drops two leather when it dies.
package net.minecraft.world.entity.animal;

import java.util.List;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class MushroomCow extends PathfinderMob {
    public MushroomCow(EntityType<? extends MushroomCow> type, Level level) { super(type, level); }

    @Override
    protected List<ItemStack> deathLoot() { return List.of(new ItemStack(Items.f_42454_, 2)); }
}
