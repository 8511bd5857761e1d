package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a response's cookie list: an array of objects with name, value and optional domain and path.
 */
public class CookieParser {
    /**
     * The cookies of the array, in order, or null when there is no array; throws a JSONException
     * when an entry is not an object or lacks its name or value.
     */
    public static List parse(JSONArray cookies) throws JSONException {
        if (cookies == null) {
            return null;
        }
        List<CookieEntry> entries = new ArrayList<>(cookies.length());
        for (int index = 0; index < cookies.length(); index++) {
            JSONObject cookie = cookies.getJSONObject(index);
            entries.add(new CookieEntry(
                    cookie.getString("name"),
                    cookie.getString("value"),
                    JsonFieldReader.getStringOrDefault("domain", null, cookie),
                    JsonFieldReader.getStringOrDefault("path", null, cookie)));
        }
        return entries;
    }
}
