package app.core;

import android.content.Context;

import java.io.File;

/**
 * Picks the hub's media from the device: the media of the device's message store (mediaSource),
 * whose files it finds in the app's folder (fileResolver), and the frames they are shown in.
 */
public class MediaPicker2 {
    public final MediaSourceFactory mediaSource;
    public final MediaPicker2 fileResolver = this;
    public final FrameFactory frameProvider = new FrameFactory();
    public final File filesDir;

    public MediaPicker2(Context context) {
        this.mediaSource = new MediaSourceFactory(context);
        this.filesDir = context.getFilesDir();
    }

    /** The file of a message's media: a relative path is under the app's files folder. */
    public File resolve(File file) {
        return file.isAbsolute() ? file : new File(filesDir, file.getPath());
    }
}
