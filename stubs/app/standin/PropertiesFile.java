package app.standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Part of the stand-ins for the servers and devices this machine cannot reach: the properties
 * file in which a stand-in service keeps its state, the one lock of each state file and the whole
 * replacement of a file's content.
 */
public final class PropertiesFile {
    /** The lock of each state file, by its absolute path. */
    private static final Map<String, Object> LOCKS = new HashMap<>();

    private PropertiesFile() {
    }

    /**
     * The one lock under which a state file is read and written, shared by every stand-in
     * instance that keeps it, so that one request's read, change and write is not interleaved
     * with another's.
     */
    public static Object lockOf(File store) {
        synchronized (LOCKS) {
            return LOCKS.computeIfAbsent(store.getAbsolutePath(), path -> new Object());
        }
    }

    /** The properties kept in the file; none when it does not exist or cannot be read. */
    public static Properties load(File store) {
        Properties properties = new Properties();
        if (store.exists()) {
            try (InputStream in = new FileInputStream(store)) {
                properties.load(in);
            } catch (IOException e) {
                // An unreadable store is treated as empty.
            }
        }
        return properties;
    }

    /** Writes the properties to the file, making its folder first. */
    public static void save(File store, Properties properties, String comment) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        properties.store(out, comment);
        write(store, out.toByteArray());
    }

    /**
     * Replaces the file whole with the content, making its folder first: the content is written
     * beside it and then renamed over it, so a reader sees the old file or the new one, never a
     * part of it.
     */
    public static void write(File store, byte[] content) throws IOException {
        File parent = store.getAbsoluteFile().getParentFile();
        parent.mkdirs();
        Path written = Files.createTempFile(parent.toPath(), store.getName(), ".tmp");
        try {
            Files.write(written, content);
            Files.move(written, store.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } finally {
            Files.deleteIfExists(written);
        }
    }
}
