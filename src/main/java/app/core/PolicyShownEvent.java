package app.core;

/** The policy explainer's event: the user asks for the full policy. */
public final class PolicyShownEvent {
    public static final PolicyShownEvent INSTANCE = new PolicyShownEvent();
}
