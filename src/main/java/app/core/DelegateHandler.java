package app.core;

/**
 * What a long press on a zoomable view hands on: the view's gesture state.
 */
public interface DelegateHandler {
    void handle(DelegateData data);
}
