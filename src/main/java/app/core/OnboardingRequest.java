package app.core;

/** The ad account's onboarding request: its client, where the session comes from and the executor. */
public class OnboardingRequest {
    public final GraphClient client;
    public final Object sessionSource;
    public final Object executor;

    public OnboardingRequest(GraphClient client, Object sessionSource, Object executor) {
        this.client = client;
        this.sessionSource = sessionSource;
        this.executor = executor;
    }
}
