package app.core;

/** The scope an experiment flag is read in. */
public enum AbPropScope {
    DEFAULT
}
