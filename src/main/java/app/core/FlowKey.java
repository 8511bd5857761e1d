package app.core;

/**
 * The key type that flows are started under.
 */
public class FlowKey {
}
