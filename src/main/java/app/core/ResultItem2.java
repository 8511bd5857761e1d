package app.core;

/** A picture of the business profile's folder, offered as ad content. */
public class ResultItem2 extends AdContentType {
    public ResultItem2(android.net.Uri uri) {
        super(uri.getLastPathSegment(), uri.toString());
    }
}
