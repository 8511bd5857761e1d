package app.core;

/** The app's A/B properties: whether a numbered feature flag is on. */
public interface AbProperties {
    boolean isEnabled(int flagId);
}
