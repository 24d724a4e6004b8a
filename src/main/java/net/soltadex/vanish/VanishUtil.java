/*
 * Shared chat prefix; because it is a MutableComponent, appending to it directly changes it
 * everywhere it is used.
 */
package net.soltadex.vanish;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class VanishUtil {
    public static final MutableComponent VANISHMOD_PREFIX = Component.m_237113_("§7[§bVanishmod§7]§r ");
}
