/*
 * Downloads a URL's whole body into a byte array, closing the stream even when reading throws.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads an image's bytes from its URL.
 */
public class ImageDownloader {
    public byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies up to 8192 bytes per pass, stopping when read returns -1 at the end of the
            // stream.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
