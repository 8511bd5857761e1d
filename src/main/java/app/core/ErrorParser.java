package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the error of a GraphQL reply and logs client-side failures through its dependencies.
 */
public class ErrorParser {
    public final AdsDependencies deps;

    public ErrorParser(AdsDependencies deps) {
        this.deps = deps;
    }

    /** The first entry of the reply's "errors", or null when the reply has none. */
    public static GraphError parse(JSONObject reply) {
        JSONArray errors = reply.optJSONArray("errors");
        JSONObject first = errors == null ? null : errors.optJSONObject(0);
        if (first == null) {
            return null;
        }
        return new GraphError(first.optString("message", null), first.optInt("code", 0), first.optInt("subcode", 0));
    }
}
