package app.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Part of the stand-ins for the servers and devices this machine cannot reach: the properties
 * file in which a stand-in service keeps its state.
 */
public final class PropertiesFile {
    private PropertiesFile() {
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
        File parent = store.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(store)) {
            properties.store(out, comment);
        }
    }
}
