package app.core;

import org.json.JSONObject;

/** The failed outcomes of the ads requests, and the failures of the draft media copy. */
public final class Failures {
    private Failures() {
    }

    /** The request's failure, with the response it came from (null when none) and the parser's code. */
    public static Outcome fromException(Exception exception, JSONObject response, int parserId) {
        return DismissAction.create(exception, response, parserId);
    }

    /** A media uri without a path. */
    public static NullPointerException nullValue() {
        return new NullPointerException("The media's uri has no path");
    }

    /** The failure of an identity without a name. */
    public static IllegalStateException missingName() {
        return new IllegalStateException("The identity has no name");
    }

    /** The failure of a result of a kind no branch expects. */
    public static IllegalStateException create() {
        return new IllegalStateException("Unexpected result");
    }
}
