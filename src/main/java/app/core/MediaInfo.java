package app.core;

/** The media of a row a touch is on. */
public class MediaInfo {
    public final IncomingMessageEvent message;

    public MediaInfo(IncomingMessageEvent message) {
        this.message = message;
    }

    /** The sticky header shown for the media's section; null when none shows. */
    public android.view.View headerView;

    /** The row's view, and its position in the list (-1 while it has none). */
    public android.view.View itemView;
    public int adapterPosition = -1;

    public int position() {
        return adapterPosition;
    }
}
