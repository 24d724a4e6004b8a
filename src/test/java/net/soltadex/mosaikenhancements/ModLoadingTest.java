/*
 * Starts a server and checks what the mod registers. This covers items, blocks, mob effects,
 * potions, the white enderman entity type, the tear portal point of interest and the creative tab,
 * all in the mosaik_enhancements namespace. It also checks the horror mod flag and the contents of
 * the mod tab and the ingredients tab.
 */
package net.soltadex.mosaikenhancements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.soltadex.mosaikenhancements.datagen.ItemGenerator;
import net.soltadex.mosaikenhancements.userinterface.MosaikCreativeModTabs;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest extends HostTest {
    @BeforeAll
    static void load() throws Exception {
        start();
    }

    /**
     * Each name is looked up in the mod's namespace, and the name is the failure message so a
     * missing entry is named.
     */
    private static void assertRegistered(IForgeRegistry<?> registry, String... names) {
        for (String name : names)
            assertTrue(registry.containsKey(new ResourceLocation("mosaik_enhancements", name)), name);
    }

    @Test
    void registersWhatTheModAdds() {
        // The three block items are checked here along with the seven plain items.
        assertRegistered(ForgeRegistries.ITEMS, "crafted_exp_bottle", "copper_nugget", "netherite_nugget", "raw_copper_beef",
                "raw_iron_beef", "raw_gold_beef", "raw_netherite_beef", "atmosphere_block", "tear_portal_block", "tear_obsidian_block");
        assertRegistered(ForgeRegistries.BLOCKS, "atmosphere_block", "tear_portal_block", "tear_obsidian_block");
        assertRegistered(ForgeRegistries.MOB_EFFECTS, "standard_no_effect", "oxidation_effect", "copper_potion", "iron_potion",
                "gold_potion", "netherite_potion", "debug_fog_effect");
        assertRegistered(ForgeRegistries.POTIONS, "copper_potion", "long_copper_potion", "iron_potion", "long_iron_potion",
                "gold_potion", "long_gold_potion", "netherite_potion", "long_netherite_potion");
        assertRegistered(ForgeRegistries.ENTITY_TYPES, "white_enderman");
        assertRegistered(ForgeRegistries.POI_TYPES, "tear_portal");
        assertRegistered(ForgeRegistry.get(Registries.f_279569_), "mosaik_tab");
        // The flag must be false here, so the atmosphere block lookup in FindModBlocks gave
        // Blocks.f_50016_.
        assertFalse(MosaikEnhancements.BlocksManager.HorrorModBlocksInstalled);
    }

    private static List<Object> items(CreativeModeTab tab) {
        // Maps each displayed stack to its item and casts it to Object, so the result's type
        // matches List.of over mixed item types.
        return tab.getDisplayItems().stream().map(ItemStack::m_41720_).map(Object.class::cast).toList();
    }

    @Test
    void creativeTabsHoldTheModsItems() {
        CreativeModeTab tab = MosaikCreativeModTabs.MOSAIK_TAB.get();
        assertEquals("Mosaik Enhancements", tab.getDisplayName().getString());
        // Order matters: the atmosphere block's item comes first, then the bottle, then the copper
        // and netherite nuggets.
        assertEquals(List.of(BlockGenerator.ATMOSPHERE_BLOCK.get().m_5456_(), ItemGenerator.CRAFTED_EXP_BOTTLE.get(),
                ItemGenerator.COPPER_NUGGET.get(), ItemGenerator.NETHERITE_NUGGET.get()), items(tab));
        CreativeModeTab ingredients = ForgeRegistry.get(Registries.f_279569_).getValue(new ResourceLocation("ingredients"));
        // The ingredients tab, looked up by id, must list exactly the two nuggets.
        assertEquals(List.of(ItemGenerator.COPPER_NUGGET.get(), ItemGenerator.NETHERITE_NUGGET.get()), items(ingredients));
    }
}
