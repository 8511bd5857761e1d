package app.core;

import java.io.File;

/**
 * A status as the multi-status selector previews it: the status's id (its file's name) and its
 * media file. Also the state of a shared media's preview in a chat: where the media comes from,
 * whether it is a video, and whether its sound can be and is muted.
 */
public class MediaPreviewState extends FlagItem {
    public final File file;
    public final MediaPreviewSource source;
    public final boolean isVideo;
    public final boolean canToggle;
    public boolean muted;

    public MediaPreviewState(File file) {
        super(file.getName(), file.lastModified());
        this.file = file;
        this.source = null;
        this.isVideo = false;
        this.canToggle = false;
    }

    public MediaPreviewState(MediaPreviewSource source, boolean isVideo, boolean canToggle) {
        super(source.jid, source.type);
        this.file = null;
        this.source = source;
        this.isVideo = isVideo;
        this.canToggle = canToggle;
        this.muted = isVideo;
    }

    /** Mutes or unmutes the video's sound. */
    public void toggle(boolean muted) {
        this.muted = muted;
    }
}
