package app.core;

import java.util.HashMap;
import java.util.Map;

/** Link previews already made, by owner and url. */
public class PreviewCache {
    public final Map<String, Object> previews = new HashMap<>();

    /** The preview made for the owner's link to the url, or null. */
    public Object lookup(Object owner, LinkMessage link, String url) {
        return previews.get(owner + " " + url);
    }
}
