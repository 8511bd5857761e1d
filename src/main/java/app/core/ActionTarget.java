package app.core;

/** A view whose press is handed to its dispatcher (TouchDispatcher 3). */
public class ActionTarget {
    public Callback dispatcher;
}
