// Stand-in for Minecraft/Forge: the result of using an item, with the stack left.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean success, T m_19095_) {
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean isClientSide) { return new InteractionResultHolder<>(true, object); }

    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(false, object); }
}
