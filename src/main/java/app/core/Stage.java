package app.core;

/** The development stage of an integration or integration point; a newly typed one is in development. */
public enum Stage {
    IN_DEVELOPMENT
}
