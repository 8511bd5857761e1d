package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ExperimentConfig {
    /**
     * The experiment flags the configuration reads.
     */
    public AbProps abProps;

    /** The flags and numbers as the send reads them (the same props). */
    public AbProps config;
}
