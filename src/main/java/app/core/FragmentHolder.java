package app.core;

/**
 * Holds a fragment for a later call (FragmentRef holds the chats tab).
 */
public interface FragmentHolder {
}
