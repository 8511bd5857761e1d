package app.core;

/** The policy explainer's event: the user asks for the housing, employment and credit policy. */
public final class PolicyDismissedEvent {
    public static final PolicyDismissedEvent INSTANCE = new PolicyDismissedEvent();
}
