package app.core;

import java.io.File;

/** A status as the multi-status selector previews it: the status's id (its file's name) and its media file. */
public class MediaPreviewState extends FlagItem {
    public final File file;

    public MediaPreviewState(File file) {
        super(file.getName(), file.lastModified());
        this.file = file;
    }
}
