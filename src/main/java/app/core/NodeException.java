package app.core;

/** A protocol node lacks an attribute that was asked for, or the attribute has the wrong form. */
public class NodeException extends ParseException {
    public NodeException(String message) {
        super(message);
    }
}
