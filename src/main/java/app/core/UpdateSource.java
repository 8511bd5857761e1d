package app.core;

/** Where a change of a chat state comes from; a participant's identity is the one the nodes read. */
public interface UpdateSource {
}
