package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps downloaded images in a folder, one file per URL.
 */
public class ImageFileStore {
    public File fileFor(File folder, String url) {
        return new File(folder, Integer.toHexString(url.hashCode()));
    }

    /** The kept bytes, or null when the URL's image is not kept. */
    public byte[] read(File folder, String url) throws IOException {
        File file = fileFor(folder, url);
        return file.exists() ? Files.readAllBytes(file.toPath()) : null;
    }

    public void write(File folder, String url, byte[] bytes) throws IOException {
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(fileFor(folder, url))) {
            out.write(bytes);
        }
    }
}
