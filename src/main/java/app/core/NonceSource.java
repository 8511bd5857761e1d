package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a saved ad draft back from the JSON the draft store wrote.
 */
public class NonceSource {
    /** The draft of one stored JSON object. */
    public AdDraftHolder parse(JSONObject object) throws JSONException {
        return new AdDraftHolder(object.getString("id"), object.getLong("timestamp"), object.getJSONObject("content"));
    }
}
