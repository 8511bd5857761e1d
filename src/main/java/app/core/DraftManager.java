/*
 * Keeps one draft store, given at construction and never replaced.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class DraftManager {
    public final DraftStore draftStore;

    public DraftManager(DraftStore draftStore) {
        this.draftStore = draftStore;
    }
}
