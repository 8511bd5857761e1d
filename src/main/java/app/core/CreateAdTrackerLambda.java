/*
 * Builds a new AdTracker for the captured host, with its boolean argument set to false, on each
 * invoke.
 */
package app.core;

public final class CreateAdTrackerLambda extends Lambda implements Function0 {
    public final AdTrackerHost this$0;

    public CreateAdTrackerLambda(AdTrackerHost adTrackerHost) {
        super(0);
        this.this$0 = adTrackerHost;
    }

    @Override
    public Object invoke() {
        return new AdTracker(this.this$0, false);
    }
}
