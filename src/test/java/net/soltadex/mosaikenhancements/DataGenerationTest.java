/*
 * Runs the data generator into a temporary directory. It then checks that the tear dimension type
 * JSON and dimension JSON it writes match, character for character, the files found under
 * /data/mosaik_enhancements on the test classpath.
 */
package net.soltadex.mosaikenhancements;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @Test
    void writesTheTearDimensionThatTheModShips(@TempDir Path output) throws Exception {
        net.minecraft.data.Main.main(new String[]{"--output", output.toString()});
        for (String file : new String[]{"dimension_type/tear_dim_type.json", "dimension/tear_dim.json"}) {
            // getResourceAsStream returns null for a missing resource, so a missing shipped file
            // fails with a NullPointerException rather than a failed assertion.
            String shipped = new String(getClass().getResourceAsStream("/data/mosaik_enhancements/" + file).readAllBytes());
            assertEquals(shipped, Files.readString(output.resolve("data/mosaik_enhancements/" + file)));
        }
    }
}
