package app.core;

/** The parts of an AdConfig as the reply is read, each null until its node is read. */
public final class AdCreationConfigBuilder {
    public BudgetConfig budget;
    public AudienceConfig audience;
    public PlatformConfig platforms;
    public DurationConfig duration;
}
