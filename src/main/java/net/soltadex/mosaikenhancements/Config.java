/*
 * Keeps the mod's settings as public static fields with defaults, lets a file of "NAME = value"
 * lines override them, and mirrors each setting's name and value into ConfigurationSet. The static
 * block fills that map when the class loads. SetValue relies on this, because it accepts only
 * names already in the map. LoadConfiguration passes each line to SetValue, which writes the field
 * by reflection, and then rebuilds the map so it shows the values now in force.
 */
package net.soltadex.mosaikenhancements;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Config
{
    private static final Path CONFIG_FILE = Path.of("config", "mosaik_enhancements-common.toml");

    public static int PORTAL_REPLACE_BASE_DELAY = 100;
    public static boolean PORTAL_REPLACE_BLOCK_BREAK = true;
    public static boolean TEAR_DIMENSION_ENABLED = true;
    public static boolean APPLY_HEROBRINE_CONFIG = true;
    public static int ENCH_EFF_COPPER_AMPL = 0;
    public static int ENCH_EFF_IRON_AMPL = 0;
    public static int ENCH_EFF_GOLD_AMPL = 0;
    public static int ENCH_EFF_NETHERITE_AMPL = 0;

    // Each setting's name and current value, in the order above
    public static final Map<String, Object> ConfigurationSet = new LinkedHashMap<>();

    static
    {
        UpdateConfigurationSet();
    }

    // Reads "NAME = value" lines of the common config, when it is there, and tells the player of a line it can't use
    public static void LoadConfiguration(ServerPlayer player)
    {
        if (Files.exists(CONFIG_FILE))
        {
            try
            {
                for (String line : Files.readAllLines(CONFIG_FILE))
                {
                    line = line.trim();
                    // Blank lines, "#" comments and "[section]" headers are skipped, so a
                    // TOML-style file with sections still loads.
                    if (line.isEmpty() || line.startsWith("#") || line.startsWith("["))
                        continue;

                    // A null player, which SetupMosaikEnhancements passes, means an unusable line
                    // is skipped with no report to anyone.
                    if (!SetValue(line) && player != null)
                        player.m_213846_(Component.m_237113_("Could not use '" + line + "' in " + CONFIG_FILE));
                }
            } catch (IOException e)
            {
                // readAllLines fails before any line is applied, so every setting keeps its
                // previous value.
                MosaikEnhancements.LOGGER.warn("Could not read " + CONFIG_FILE, e);
            }
        }

        UpdateConfigurationSet();
    }

    private static boolean SetValue(String line)
    {
        // The limit of 2 splits at the first "=", so "A = b = c" gives the value "b = c", which
        // then fails to parse.
        String[] split = line.split("=", 2);
        if (split.length != 2 || !ConfigurationSet.containsKey(split[0].trim()))
            return false;

        String value = split[1].trim();
        try
        {
            Field field = Config.class.getField(split[0].trim());
            // Example: "PORTAL_REPLACE_BASE_DELAY = 200" sets 200. Boolean text must be exactly
            // "true" or "false", so "True" or "yes" is refused.
            if (field.getType() == int.class)
                field.setInt(null, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false"))
                field.setBoolean(null, Boolean.parseBoolean(value));
            else
                return false;
        } catch (ReflectiveOperationException | NumberFormatException e)
        {
            return false;
        }
        return true;
    }

    private static void UpdateConfigurationSet()
    {
        for (Field field : Config.class.getFields())
        {
            // Only static public fields named in capitals count, which keeps ConfigurationSet
            // itself out of the map.
            if (Modifier.isStatic(field.getModifiers()) && field.getName().equals(field.getName().toUpperCase()))
            {
                try
                {
                    ConfigurationSet.put(field.getName(), field.get(null));
                } catch (IllegalAccessException ignored)
                {
                }
            }
        }
    }
}
