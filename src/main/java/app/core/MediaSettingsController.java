/*
 * Holds four collaborators passed to its constructor: the settings repository, the category store,
 * a dispatcher and a coroutine scope. The shown code only assigns them once and keeps no other
 * state.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MediaSettingsController {
    public final SettingsRepository settingsRepository;
    public final CategoryStore categoryStore;
    public final Dispatcher dispatcher;
    public final CoroutineScope scope;

    public MediaSettingsController(SettingsRepository settingsRepository, CategoryStore categoryStore, Dispatcher dispatcher, CoroutineScope scope) {
        this.settingsRepository = settingsRepository;
        this.categoryStore = categoryStore;
        this.dispatcher = dispatcher;
        this.scope = scope;
    }
}
