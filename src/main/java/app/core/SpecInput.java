/*
 * Builds the validation request's JSON input from the draft's currency, duration, text and budget
 * and from the spec's media.
 */
package app.core;

/** The ad's spec as the validation request sends it: the item, and the draft's text, budget and days. */
public class SpecInput {
    public final AdSpec spec;
    public final AdDraft draft;

    public SpecInput(AdSpec spec, AdDraft draft) {
        this.spec = spec;
        this.draft = draft;
    }

    public org.json.JSONObject toJson() throws org.json.JSONException {
        // The text falls back to the first content item's title, and to an empty string when the
        // draft has no content at all.
        org.json.JSONObject input = new org.json.JSONObject().put("currency", draft.currency).put("duration_in_days", draft.durationDays)
                .put("text", draft.text != null ? draft.text : (draft.content == null || draft.content.isEmpty() ? "" : draft.content.get(0).title));
        // Budget and media keys are left out entirely, not sent as null, when the draft has no
        // budget or there is no spec.
        if (draft.dailyBudget != null) {
            input.put("budget", new org.json.JSONObject().put("value", draft.dailyBudget.value).put("offset", draft.dailyBudget.offset));
        }
        if (spec != null) {
            input.put("media", new org.json.JSONObject().put("type", spec.getType()).put("uri", spec.getContent().getUri()));
        }
        return input;
    }
}
