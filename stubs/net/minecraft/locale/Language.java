// Stand-in for Minecraft/Forge: the en_us translations of every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    private Language() throws Exception {
        for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
            URI uri = url.toURI();
            FileSystem jar = null;
            if (uri.getScheme().equals("jar")) {
                try {
                    jar = FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException e) {
                    // already open: Path.of finds it
                }
            }
            try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(uri))) {
                for (Path namespace : namespaces) {
                    Path file = namespace.resolve("lang/en_us.json");
                    if (Files.isRegularFile(file)) {
                        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                            JsonParser.parseReader(in).getAsJsonObject().entrySet()
                                    .forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } finally {
                if (jar != null) {
                    jar.close();
                }
            }
        }
    }

    public static synchronized Language getInstance() {
        if (instance == null) {
            try {
                instance = new Language();
            } catch (Exception e) {
                throw new IllegalStateException("cannot read the lang files", e);
            }
        }
        return instance;
    }

    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
