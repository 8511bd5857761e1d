package app.core;

import org.json.JSONObject;

/**
 * What an ads error event reports: the error's id, type, HTTP status, subcode and message.
 */
public class CtwaEventInfo {
    public String id;
    public String type;
    public int httpStatus;
    public int subCode;
    public String message;

    /** A failure on this side, with its message and stack trace. */
    public CtwaEventInfo(String message, String stacktrace) {
        this.type = "client";
        this.message = message + "\n" + stacktrace;
    }

    /** An error the server sent. */
    public CtwaEventInfo(JSONObject error) {
        this.id = error.optString("fbtrace_id", null);
        this.type = error.optString("type", null);
        this.httpStatus = error.optInt("code", 0);
        this.subCode = error.optInt("error_subcode", 0);
        this.message = error.optString("message", error.toString());
    }

    public String describe() {
        return message;
    }
}
