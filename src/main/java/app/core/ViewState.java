package app.core;

/** A view waiting for a request: state 0 while it waits, 1 once a request was handed to it. */
public class ViewState {
    public int state;
    public PendingRequest request;
}
