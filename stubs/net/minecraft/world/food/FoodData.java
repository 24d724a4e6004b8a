// Stand-in for Minecraft/Forge: a player's hunger.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float exhaustion;

    public void m_38707_(int nutrition) { foodLevel = Math.min(20, foodLevel + nutrition); }

    public int m_38702_() { return foodLevel; }

    public void m_38705_(int level) { foodLevel = level; }

    /**
     * Uncapped here; Minecraft caps exhaustion at 40.
     */
    public void m_38703_(float amount) { exhaustion += amount; }

    public float getExhaustionLevel() { return exhaustion; }
}
