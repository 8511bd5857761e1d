package app.core;

/**
 * The entry point through which the media service of binding 217 reaches the graph.
 */
public class MediaEntryPoint {
}
