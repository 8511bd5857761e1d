/*
 * Holds the ExperimentConfig passed to its constructor, unchanged, in a public final field.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AbPropsWrapper {
    public final ExperimentConfig experimentConfig;

    public AbPropsWrapper(ExperimentConfig experimentConfig) {
        this.experimentConfig = experimentConfig;
    }
}
