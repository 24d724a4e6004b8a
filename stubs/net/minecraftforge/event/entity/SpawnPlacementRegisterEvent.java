// Stand-in for Minecraft/Forge: mods give their entity types their spawn rules.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    /**
     * Ignores placement, heightmap and operation; Forge combines predicates by operation.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.RULES.put(type, predicate);
    }

    public enum Operation { OR, AND, REPLACE }
}
