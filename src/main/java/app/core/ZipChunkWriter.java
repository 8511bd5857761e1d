package app.core;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Puts the media files of exported messages into the temporary media archive.
 */
public class ZipChunkWriter {
    public final MessageExporter messageExporter;
    public final ZipOutputStream zipOutputStream;

    public ZipChunkWriter(MessageExporter messageExporter, ZipOutputStream zipOutputStream) {
        this.messageExporter = messageExporter;
        this.zipOutputStream = zipOutputStream;
    }

    /** Adds the file to the archive under the name. */
    public void write(String entryName, File file) throws IOException {
        zipOutputStream.putNextEntry(new ZipEntry(entryName));
        ArchiveCopier.copyTo(file, new ZipEntryConsumer(zipOutputStream));
        zipOutputStream.closeEntry();
    }
}
