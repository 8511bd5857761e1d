package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a Facebook page's visibility from the ads server's page objects: the page id and whether
 * the page is published.
 */
public final class PageVisibilityMapper {
    public static final PageVisibilityMapper INSTANCE = new PageVisibilityMapper();
    /** The same mapper, under the name the page-info loader reads. */
    public static final PageVisibilityMapper mapper = INSTANCE;

    /** The page's visibility; the id is required. */
    public PageStatus fromJson(JSONObject json) throws JSONException {
        return new PageStatus(json.getString("id"), json.optBoolean("is_published", false));
    }

    /** The same as {@link #fromJson}, under the name the page-info loader calls. */
    public PageStatus map(JSONObject json) throws JSONException {
        return fromJson(json);
    }
}
