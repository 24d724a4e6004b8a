/*
 * Provides a default drop handler that rewrites a non-player entity's drops using two maps
 * supplied by the implementer. Each drop whose stack matches a replace key is dropped in favour of
 * a new ItemEntity of the mapped item, with the same count, placed at the dying entity's position.
 * Each entry of the add map then becomes a fresh stack. Matched drops are removed first, then the
 * added items are appended, and the replacements come last.
 */
package net.soltadex.mosaikenhancements.world.mobeffects.interfaces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import org.jetbrains.annotations.NotNull;

public interface ICustomMobDrop {

    default void onLivingEntityDrops(LivingDropsEvent event) {

        LivingEntity entity = event.getEntity();
        // Player drops are never changed.
        if(entity instanceof Player) { return; }

        Collection<ItemEntity> itemDrops = event.getDrops();
        // Removals and replacements are collected first and applied after the stream ends, so the
        // drops collection isn't changed while it is being iterated.
        Collection<ItemEntity> itemCollectionToRemove = new ArrayList<>();
        Collection<ItemEntity> itemCollectionToAdd = new ArrayList<>();

        getItemsToReplace().forEach((oldItem, newItem) ->
                itemDrops.stream()
                    .filter(drop ->
                            drop.m_32055_().m_150930_(oldItem))
                        .forEach(itemDrop ->{
                            ItemStack newItemStack = new ItemStack(newItem);
                            // The count carries over: a matched stack of 3 becomes 3 of the new
                            // item, placed at the entity's position rather than where the old drop
                            // was.
                            newItemStack.m_41764_(itemDrop.m_32055_().m_41613_());
                            itemCollectionToRemove.add(itemDrop);
                            itemCollectionToAdd.add(new ItemEntity(entity.m_9236_(), entity.m_20182_().m_7096_(), entity.m_20182_().m_7098_(), entity.m_20182_().m_7094_(), newItemStack));
                        }));


        event.getDrops().removeAll(itemCollectionToRemove);

        getItemsToAdd().forEach((item, amount) -> {
            ItemStack itemStack = new ItemStack(item);
            itemStack.m_41764_(amount);
            event.getDrops().add(new ItemEntity(entity.m_9236_(), entity.m_20182_().m_7096_(), entity.m_20182_().m_7098_(), entity.m_20182_().m_7094_(), itemStack));
        });

        // The replacement entities are appended after the added items.
        event.getDrops().addAll(itemCollectionToAdd);
    }

    /**
     * Add an item and the respective item that should replace the first item.
     * @return The items to be replaced.
     */
    @NotNull
    HashMap<Item, Item> getItemsToReplace();

    /**
     * Add an item and its respective count that should be added to the entities drops.
     * @return The items to be added.
     */
    @NotNull
    HashMap<Item, Integer> getItemsToAdd();
}
