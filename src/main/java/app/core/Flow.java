package app.core;

/**
 * A flow that another flow's result starts: it runs for the receiver and reports to the handler.
 */
public interface Flow {
    void start(FlowHandler handler, Class keyType, Object receiver);
}
