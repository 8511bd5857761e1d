package app.core;

import androidx.fragment.app.Fragment;

/**
 * The component an injected fragment takes its members from.
 */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static ActivityComponentBase generatedComponent(Fragment fragment) {
        return ActivityComponentProvider.fragmentComponent(fragment);
    }
}
