package app.core;

/** The server's recommended budget and duration for a running ad; null when it recommends none. */
public class TargetingInfo {
    public final ConsentInfo recommendedBudget;
    public final Integer recommendedDuration;

    public TargetingInfo(ConsentInfo recommendedBudget, Integer recommendedDuration) {
        this.recommendedBudget = recommendedBudget;
        this.recommendedDuration = recommendedDuration;
    }
}
