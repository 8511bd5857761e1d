package app.core;

/** The media of an ad item: where its file is. */
public abstract class Content {
    public abstract String getUri();
}
