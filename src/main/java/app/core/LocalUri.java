package app.core;

/**
 * A picture on this device, by its uri, offered as ad content: ResultItem2 under the name the
 * business profile loader gives it.
 */
public class LocalUri extends ResultItem2 {
    public LocalUri(android.net.Uri uri) {
        super(uri);
    }
}
