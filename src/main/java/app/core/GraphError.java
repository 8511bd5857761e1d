package app.core;

/**
 * An error the ads server reported in a reply: its message, code and subcode.
 */
public class GraphError {
    public final String message;
    public final int code;
    public final int subcode;

    public GraphError(String message, int code, int subcode) {
        this.message = message;
        this.code = code;
        this.subcode = subcode;
    }
}
