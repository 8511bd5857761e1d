package app.core;

/**
 * Base of the component that a fragment's generatedComponent() returns.
 */
public class ActivityComponentBase {
}
