package app.core;

/** Makes the text spans of a pending ad's items. */
public interface SpanProvider {
    CharSequence span(String text);
}
