// Stand-in for Minecraft/Forge: a creative tab; its contents are built by its generator and BuildCreativeModeTabContentsEvent.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    CreativeModeTab(Component title, DisplayItemsGenerator generator) {
        this.title = title;
        this.generator = generator;
    }

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return title; }

    public List<ItemStack> getDisplayItems() { return displayItems; }

    public void buildContents() {
        displayItems.clear();
        // Duplicate stacks are kept here; Minecraft throws when the same stack is added to a tab
        // twice.
        generator.m_257865_(new ItemDisplayParameters(), displayItems::add);
    }

    public record ItemDisplayParameters() { }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void add(ItemStack stack);

        default void m_246342_(ItemStack stack) { add(stack); }

        default void m_246326_(ItemLike item) { add(new ItemStack(item)); }
    }

    public static class Builder {
        private Component title = Component.m_237113_("");
        private DisplayItemsGenerator generator = (p, o) -> { };

        /**
         * The icon supplier is ignored here; Minecraft keeps it for the tab's icon.
         */
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(title, generator); }
    }
}
