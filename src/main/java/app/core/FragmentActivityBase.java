package app.core;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the app's activities that host fragments. ActivityInitUtils runs inject() once the
 * activity has a context, before onCreate's body; activities override the hook under the name
 * they use, and each default hands on to the next name.
 */
public class FragmentActivityBase extends ActivityRef implements LifecycleOwnerActivity {
    /**
     * The injecting view-model factory, made on first use.
     */
    public ViewModelFactory viewModelFactory;

    public FragmentActivityBase() {
        super();
    }

    /**
     * View models of this activity, and of its fragments that share them, are made by the app's
     * injecting factory: binding 29 of the activity's component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (viewModelFactory == null) {
            viewModelFactory = (ViewModelFactory) ActivityComponentProvider.componentOf(this).binding(29);
        }
        return viewModelFactory;
    }

    public void inject() {
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        injectDependencies();
    }

    public void injectDependencies() {
        injectMembers();
    }

    public void injectMembers() {
    }

    /** Runs the setup an activity defers until a task posts it; the base activity defers none. */
    public void runDeferredSetup() {
    }
}
