package app.core;

/** The ad-creation config the server gives: budget, duration, audience and platforms. */
public final class AdConfig {
    public final BudgetConfig budget;
    public final DurationConfig duration;
    public final AudienceConfig audience;
    public final PlatformConfig platforms;

    public AdConfig(BudgetConfig budget, DurationConfig duration, AudienceConfig audience, PlatformConfig platforms) {
        this.budget = budget;
        this.duration = duration;
        this.audience = audience;
        this.platforms = platforms;
    }
}
