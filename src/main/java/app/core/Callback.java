package app.core;

/** The app's common callback type; each implementer declares the calls it answers. */
public interface Callback {
    /** Takes the error that ended the request; a callback that does not answer it ignores it. */
    default void onError(Exception error) {
    }

    /** Takes the server's reply to a request; a callback that does not answer it ignores it. */
    default void onResponse(Response response) {
    }

    /** Takes the failure to reach the server; a callback that does not answer it ignores it. */
    default void onDeliveryFailure(java.io.IOException failure) {
    }

    /** Takes the result of a request that succeeded; a callback that does not answer it ignores it. */
    default void onSuccess(Object result) {
    }

    /** Takes the view a reordered list shows while it is empty; a callback that does not answer it ignores it. */
    default void setPlaceholder(android.view.View placeholder) {
    }

    /** Takes the target a touch was handed to; a callback that does not answer it ignores it. */
    default void dispatch(Object target) {
    }

    /** Runs the callback's task; a callback that does not answer it ignores it. */
    default void run() {
    }
}
