package app.core;

/**
 * The outcome of a server request: its data, or the error it was refused with.
 */
public class StoreResult {
    public final Object data;
    public final ErrorInfo error;

    public StoreResult(Object data, ErrorInfo error) {
        this.data = data;
        this.error = error;
    }

    /** The outcome of the reply: the error's code for an error reply, 0 when there was none. */
    public static ErrorInfo errorOf(ProtocolNode reply) {
        ProtocolNode error = reply == null ? null : reply.getChild("error");
        return new ErrorInfo(error == null ? 0 : Integer.parseInt(error.getAttribute("code")));
    }
}
