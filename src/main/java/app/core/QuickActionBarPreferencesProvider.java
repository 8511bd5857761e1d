/*
 * Resolves the module's PreferencesStore from its provider and opens the named preferences for the
 * quick action bar's display state.
 */
package app.core;

import android.content.SharedPreferences;

import X._9Dv;
import X._9rJ;

public final class QuickActionBarPreferencesProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ QuickActionBarModule module;

    public QuickActionBarPreferencesProvider(QuickActionBarModule module) {
        super(0);
        this.module = module;
    }

    @Override
    public Object invoke() {
        Object storeProvider = this.module.storeProvider.get();
        SharedPreferences prefs = ((PreferencesStore) storeProvider).getPreferences("pref_quick_action_bar_display_state");
        // The preferences go through Checks2.checkNotNull, so callers receive them only after that
        // check.
        Checks2.checkNotNull(prefs);
        return prefs;
    }
}
