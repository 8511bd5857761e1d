package app.core;

/** The media of a row a touch is on. */
public class MediaInfo {
    public final IncomingMessageEvent message;

    public MediaInfo(IncomingMessageEvent message) {
        this.message = message;
    }

    /** The sticky header shown for the media's section; null when none shows. */
    public android.view.View headerView;
}
