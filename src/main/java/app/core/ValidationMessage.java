package app.core;

/**
 * One validation message of an ad spec: the entry the server sent, the module it concerns
 * (BUDGET, TARGETING, ESTIMATION or GENERIC) and its kind (1 error, 2 warning, 3 info).
 */
public class ValidationMessage {
    public final Object entry;
    public final String module;
    public final int kind;

    public ValidationMessage(Object entry, String module, int kind) {
        this.entry = entry;
        this.module = module;
        this.kind = kind;
        this.section = module;
        this.severity = kind;
        this.error = entry instanceof GraphError ? (GraphError) entry
                : new GraphError(entry instanceof org.json.JSONObject ? textOf((org.json.JSONObject) entry) : String.valueOf(entry), 0, 0);
    }

    /** The module and kind under the names the settings page reads them, and the message as an error. */
    public final String section;
    public final int severity;
    public final GraphError error;

    /** The entry's text, as the server sends it ({"text": {"text": ...}}). */
    public static String textOf(org.json.JSONObject entry) {
        org.json.JSONObject text = entry.optJSONObject("text");
        return text != null ? text.optString("text") : entry.toString();
    }

    /** The validation module the entry came from, null when it names none. */
    public String validationModule() {
        return entry instanceof org.json.JSONObject ? ((org.json.JSONObject) entry).optString("validation_module", null) : null;
    }
}
