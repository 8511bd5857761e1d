package app.core;

import org.json.JSONObject;

/** The failed outcomes of the ads requests. */
public final class Failures {
    private Failures() {
    }

    /** The request's failure, with the response it came from (null when none) and the parser's code. */
    public static Outcome fromException(Exception exception, JSONObject response, int parserId) {
        return DismissAction.create(exception, response, parserId);
    }
}
