/*
 * While Forge builds creative tab contents, this adds the copper and netherite nugget items to one
 * existing vanilla tab.
 */
package net.soltadex.mosaikenhancements.userinterface;

import net.soltadex.mosaikenhancements.datagen.ItemGenerator;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeModTabsEvents {

    @SubscribeEvent
    public static void onCreativeModeTabBuildContents(BuildCreativeModeTabContentsEvent event) {
        // The handler runs once for every tab being built, so this reference comparison against
        // the CreativeModeTabs key limits the two stacks to that single tab and leaves every other
        // tab unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.m_246342_(new ItemStack(ItemGenerator.COPPER_NUGGET.get()));
            event.m_246342_(new ItemStack(ItemGenerator.NETHERITE_NUGGET.get()));
        }
    }
}
