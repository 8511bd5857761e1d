package app.core;

/**
 * A failed load (the resource of the message that tells why), or a loaded state with its error
 * and value.
 */
public class ErrorState extends AccountSettingsViewState {
    public final int messageRes;
    /** The items shown with the error, when there are any. */
    public java.util.List items;
    /** A state's error and value, when it carries them (the sending limit: no error, the limit). */
    public final Object error;
    public final Object value;
    /** The message the account settings screen shows for the error. */
    public String message;

    public ErrorState(int messageRes) {
        this.messageRes = messageRes;
        this.error = null;
        this.value = null;
    }

    /** A failure that ended a wait. */
    public ErrorState(Throwable error) {
        this(error, null);
    }

    public ErrorState(Object error, Object value) {
        this.messageRes = 0;
        this.error = error;
        this.value = value;
    }
}
