/*
 * Declares the mod's own creative tab through a deferred register. The tab is created only after
 * register attaches the register to the mod event bus and registration runs. It lists
 * ATMOSPHERE_BLOCK, CRAFTED_EXP_BOTTLE and the two nugget items.
 */
package net.soltadex.mosaikenhancements.userinterface;

import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.soltadex.mosaikenhancements.datagen.ItemGenerator;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MosaikCreativeModTabs
{
    /**
     * The register is keyed to the mod id, so the tab's id becomes mosaik_enhancements:mosaik_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "mosaik_enhancements");

    public static final RegistryObject<CreativeModeTab> MOSAIK_TAB = CREATIVE_MODE_TABS.register("mosaik_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(Items.f_42415_))
            .m_257941_(Component.m_237115_("creative_tab.mosaik_tab"))
            .m_257501_((parameters, output) -> {
                output.m_246326_(BlockGenerator.ATMOSPHERE_BLOCK.get());
                output.m_246326_(ItemGenerator.CRAFTED_EXP_BOTTLE.get());
                output.m_246326_(ItemGenerator.COPPER_NUGGET.get());
                output.m_246326_(ItemGenerator.NETHERITE_NUGGET.get());
            })
            .m_257652_());

    /**
     * This must receive the mod event bus while the mod is being constructed; otherwise MOSAIK_TAB
     * never gets a value.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
