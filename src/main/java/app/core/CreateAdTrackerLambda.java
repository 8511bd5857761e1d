package app.core;

/**
 * Creates a new AdTracker for the host, passing false, on every call.
 */
public final class CreateAdTrackerLambda extends Lambda implements Function0 {
    public final AdTrackerHost this$0;

    public CreateAdTrackerLambda(AdTrackerHost adTrackerHost) {
        this.this$0 = adTrackerHost;
        super(0);
    }

    @Override
    public Object invoke() {
        return new AdTracker(this.this$0, false);
    }
}
