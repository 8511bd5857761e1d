package app.core;

/** The analytics event of an order screen: what happened, from where, in which session. */
public class WamOrderEvent extends WamEvent {
    public String entryPoint;
    public String sessionId;
}
