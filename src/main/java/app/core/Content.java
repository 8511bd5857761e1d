package app.core;

/** The media of an ad item: where its file is and, when known, its size. */
public abstract class Content {
    public Size size;

    public abstract String getUri();

    public Size getSize() {
        return size;
    }
}
