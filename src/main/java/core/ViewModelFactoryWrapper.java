package core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.core.FragmentActivityBase;

/** The view-model factory of a fragment: its activity's, which builds the view models the app binds. */
public final class ViewModelFactoryWrapper {
    private ViewModelFactoryWrapper() {
    }

    /** The activity's factory when the activity has one, else the fragment's own. */
    public static ViewModelProviderFactory wrap(Fragment fragment, ViewModelProvider.Factory fallback) {
        ViewModelProvider.Factory factory = fragment.requireActivity() instanceof FragmentActivityBase
                ? ((FragmentActivityBase) fragment.requireActivity()).getDefaultViewModelProviderFactory() : fallback;
        return new ViewModelProviderFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
