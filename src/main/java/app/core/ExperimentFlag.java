package app.core;

/** The config an experiment flag is read from; codes are unique across them. */
public enum ExperimentFlag {
    DEFAULT
}
