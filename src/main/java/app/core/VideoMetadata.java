package app.core;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;

/**
 * A video file's size and rotation in degrees, as its metadata give them (0 where they give none).
 */
public class VideoMetadata {
    public final int width;
    public final int height;
    public final int rotation;

    public VideoMetadata(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            this.width = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            this.height = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            this.rotation = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // Released anyway: the metadata were read.
            }
        }
    }

    private static int number(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }
}
