package app.core;

import java.io.IOException;
import java.util.zip.ZipOutputStream;

/**
 * Takes bytes into the open entry of a zip stream.
 */
public class ZipEntryConsumer {
    public final ZipOutputStream zipOutputStream;

    public ZipEntryConsumer(ZipOutputStream zipOutputStream) {
        this.zipOutputStream = zipOutputStream;
    }

    public void accept(byte[] buffer, int offset, int length) throws IOException {
        zipOutputStream.write(buffer, offset, length);
    }
}
