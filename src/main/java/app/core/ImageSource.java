package app.core;

/** A picture at a url. */
public class ImageSource {
    public final String url;

    public ImageSource(String url) {
        this.url = url;
    }
}
