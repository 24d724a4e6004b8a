/*
 * Toggles the enableShaders entry in a properties file under config by reading it line by line and
 * rewriting it. DisableShader saves the current value in shadersEnabled before forcing the entry
 * off. ResetShader writes that saved value back, so it should follow DisableShader. A missing or
 * unreadable file counts as disabled, and writing is skipped when the file is absent.
 */
package net.soltadex.mosaikenhancements.client.shaders;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ShaderHandler
{
    /**
     * Read once at class load, so a ResetShader call before any DisableShader restores the
     * load-time value.
     */
    public static boolean shadersEnabled = GetShaderConfigState();

    //Disable the shaders, keeping the previous state for ResetShader.
    public static void DisableShader()
    {
        shadersEnabled = GetShaderConfigState();

        // When the entry is already off there is nothing to write, and the saved false keeps
        // ResetShader from turning it on.
        if (!shadersEnabled )
            return;

        SetShaderConfigState(false);
    }

    public static void ResetShader()
    {
        SetShaderConfigState(shadersEnabled);
    }

    private static boolean GetShaderConfigState()
    {
        File configuration = new File("config/oculus.properties");
        if (!configuration.exists())
        {
            return false;
        }

        List<String> lines;
        try
        {
            lines = Files.readAllLines(configuration.toPath());
        } catch (IOException e)
        {
            return false;
        }

        boolean result = false;
        for (String s : lines)
        {
            if (s.startsWith("enableShaders"))
            {
                // Only the first matching line counts, and the value after the first '=' is
                // compared without case, so "enableShaders=TRUE" gives true.
                result = s.split("=")[1].equalsIgnoreCase("true");
                break;
            }
        }
        return result;
    }

    private static void SetShaderConfigState(boolean enableState)
    {
        File configuration = new File("config/oculus.properties");
        String shadersEnabledConstString = "enableShaders=";

        if (!configuration.exists())
            return;

        List<String> newLines = new ArrayList<>();
        try
        {
            for (String s : Files.readAllLines(configuration.toPath()))
            {
                // Every matching line is replaced and all other lines keep their order. With no
                // match, the file is rewritten unchanged and no entry is added.
                if (s.startsWith(shadersEnabledConstString))
                    newLines.add(shadersEnabledConstString + enableState);
                else
                    newLines.add(s);
            }

            // Write the modified lines back to the file
            Files.write(configuration.toPath(), newLines);
        } catch (IOException e)
        {
            // Write failures are only printed, so callers cannot tell whether the state changed.
            e.printStackTrace();
        }
    }
}
