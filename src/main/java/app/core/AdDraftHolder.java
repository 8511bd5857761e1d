package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One saved ad draft: its id, when it was saved and the ad's fields as JSON.
 */
public final class AdDraftHolder extends CatalogPage {
    public final String id;
    public final long timestamp;
    public final JSONObject content;

    public AdDraftHolder(String id, long timestamp, JSONObject content) {
        this.id = id;
        this.timestamp = timestamp;
        this.content = content;
        this.adSpecs = AdSpec.listOf(content.optJSONArray("media"));
    }

    /** The draft as the store writes it. */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("timestamp", timestamp).put("content", content);
    }

    /** A builder that starts from this draft. */
    public AdDraftBuilder builder() {
        return new AdDraftBuilder(this);
    }
}
