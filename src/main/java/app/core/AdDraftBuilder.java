package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Makes a new version of a saved ad draft, with other media (adSpecs, the chosen content) or title. */
public class AdDraftBuilder {
    public final AdDraftHolder draft;
    public List<AdContentType> adSpecs;
    public String title;

    public AdDraftBuilder(AdDraftHolder draft) {
        this.draft = draft;
        this.title = draft.content.optString("title", null);
    }

    /** The draft with the builder's title and media, saved now. */
    public AdDraftHolder build() {
        try {
            JSONObject content = new JSONObject(draft.content.toString()).putOpt("title", title);
            if (adSpecs != null) {
                JSONArray media = new JSONArray();
                for (AdContentType item : adSpecs) {
                    media.put(new JSONObject().put("type", item.getKind()).put("uri", item.uri));
                }
                content.put("media", media);
            }
            return new AdDraftHolder(draft.id, System.currentTimeMillis(), content);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
