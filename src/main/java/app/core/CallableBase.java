package app.core;

/**
 * Base of the app's property references: the receiver they are bound to, or NO_RECEIVER.
 */
public abstract class CallableBase {
    /** The receiver of an unbound reference. */
    public static final Object NO_RECEIVER = new Object();

    public final Object receiver;

    protected CallableBase(Object receiver) {
        this.receiver = receiver;
    }
}
