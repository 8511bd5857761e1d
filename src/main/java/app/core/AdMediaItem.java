package app.core;

/** A media item of an ad shown in a settings row: its kind, label, content (picture or video) and key. */
public interface AdMediaItem {
    int kind();

    String label();

    Object content();

    Object key();
}
