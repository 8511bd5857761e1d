package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the page of an ad's context. */
public final class PageParser {
    private PageParser() {
    }

    public static PageInfo parse(JSONObject page) throws JSONException {
        return new PageInfo(page.getString("id"), page.optString("name"));
    }
}
