package app.core;

/** Receives the result an event carries for its request. */
public interface Presenter {
    void onResult(Object payload);
}
