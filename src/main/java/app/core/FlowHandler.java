package app.core;

/**
 * What a started flow reports to: the one that started it and its scope (1 a flow host, 2 the
 * extension flow manager).
 */
public class FlowHandler {
    public final Object receiver;
    public final int scope;

    public FlowHandler(Object receiver, int scope) {
        this.receiver = receiver;
        this.scope = scope;
    }
}
