package app.core;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

/** A chat's media: the files the app keeps in the chat's folder under its media folder. */
public class MediaGalleryLoader {
    public final FileHelper files;

    public MediaGalleryLoader(Context context) {
        this.files = new FileHelper(context);
    }

    /** The chat's media files, newest first; none when the chat has no folder. */
    public File[] load(ChatKey chatKey) {
        File[] media = new File(files.mediaDir(), chatKey.getRawString()).listFiles(File::isFile);
        if (media == null) {
            return new File[0];
        }
        Arrays.sort(media, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        return media;
    }
}
