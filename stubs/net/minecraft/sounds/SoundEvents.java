// Stand-in for Minecraft/Forge: the game's sounds that are played here.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11852_ = SoundEvent.of("entity.enderman.teleport");
    public static final SoundEvent f_11860_ = SoundEvent.of("block.end_portal.spawn");
    public static final SoundEvent f_11887_ = SoundEvent.of("block.enchantment_table.use");
    public static final SoundEvent f_12286_ = SoundEvent.of("block.portal.ambient");
    public static final SoundEvent f_215766_ = SoundEvent.of("entity.warden.nearby_close");
    public static final SoundEvent f_215772_ = SoundEvent.of("entity.warden.sonic_charge");
    public static final SoundEvent f_215781_ = SoundEvent.of("entity.warden.emerge");
    public static final SoundEvent STONE_PLACE = SoundEvent.of("block.stone.place");
}
