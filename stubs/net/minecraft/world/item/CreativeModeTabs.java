// Stand-in for Minecraft/Forge: the game's creative tabs used here.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The tab is registered when this class loads, with only a title; the game's tab also has an icon
 * and items.
 */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256968_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("ingredients"));

    static {
        ForgeRegistry.get(Registries.f_279569_).register(f_256968_.m_135782_(), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.ingredients")).m_257652_());
    }
}
