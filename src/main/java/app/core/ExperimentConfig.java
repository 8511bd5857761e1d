package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ExperimentConfig {
    /**
     * The experiment flags the configuration reads.
     */
    public AbProps abProps;
}
