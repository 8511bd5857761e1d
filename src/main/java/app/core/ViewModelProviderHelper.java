package app.core;

import java.io.File;
import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/** Helpers the app's code calls for files and view-model providers. */
public final class ViewModelProviderHelper {
    private ViewModelProviderHelper() {
    }

    /** The entry with the given name under the directory path held by the builder. */
    public static File fileIn(String directory, String name) {
        return new File(directory, name);
    }

    /** The activity's view-model provider, with the activity's injecting factory. */
    public static androidx.lifecycle.ViewModelProvider getProvider(BizCatalogListActivity bizCatalogListActivity) {
        return new androidx.lifecycle.ViewModelProvider(bizCatalogListActivity);
    }

    /** The view models of the screen, made by the app's factory. */
    public static androidx.lifecycle.ViewModelProvider getViewModel(ActivityBase2 activity) {
        return getViewModelProvider(activity);
    }

    /** The view-model provider of the activity, with its default (injecting) factory. */
    public static androidx.lifecycle.ViewModelProvider getViewModelProvider(androidx.activity.ComponentActivity activity) {
        return new androidx.lifecycle.ViewModelProvider(activity);
    }

    /**
     * The view-model provider of the fragment, kept for the fragment's life, whose view models its
     * activity's factory makes (androidx's own default factory keeps the first application it saw).
     */
    public static androidx.lifecycle.ViewModelProvider providerFor(androidx.fragment.app.Fragment fragment) {
        return new androidx.lifecycle.ViewModelProvider(fragment.getViewModelStore(),
                ((androidx.lifecycle.HasDefaultViewModelProviderFactory) fragment.requireActivity()).getDefaultViewModelProviderFactory());
    }

    /** The view-model provider of the activity, with its default (injecting) factory. */
    public static androidx.lifecycle.ViewModelProvider providerFor(androidx.activity.ComponentActivity activity) {
        return getViewModelProvider(activity);
    }

    /**
     * The business profile editor's view model for the own jid, kept with the screen; it reads and
     * keeps the profile through the component's profile saver.
     */
    public static app.core.EditBusinessProfileViewModel createProfileViewModel(com.lanvedor.businessprofileedit.EditBusinessProfileActivity activity, ViewModelFactory viewModelFactory, com.lanvedor.jid.PhoneUserJid jid) {
        CoreComponent core = ActivityComponentProvider.getComponent(activity).coreComponent;
        androidx.lifecycle.ViewModelProvider.Factory factory = new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new EditBusinessProfileViewModel(AppComponent.chatSettings(core.root()), core.instance(ComplianceStore.class, ComplianceStore::new), jid, activity.featureFlags, CoreComponent.provideProfileSaver(core), CoreComponent.provideEventTracker(core)));
            }
        };
        return new androidx.lifecycle.ViewModelProvider(activity, factory).get(EditBusinessProfileViewModel.class);
    }

    /** The view-model provider of the fragment. */
    public static androidx.lifecycle.ViewModelProvider getViewModelProvider(androidx.fragment.app.Fragment fragment) {
        return new androidx.lifecycle.ViewModelProvider(fragment, fragment.requireActivity().getDefaultViewModelProviderFactory());
    }

    /** The view-model provider of the owner, with the plain factory (view models with no arguments). */
    public static androidx.lifecycle.ViewModelProvider providerFor(ViewModelOwner owner) {
        return new androidx.lifecycle.ViewModelProvider(owner);
    }

    /** The view-model provider of the activity, with its default (injecting) factory. */
    public static androidx.lifecycle.ViewModelProvider of(androidx.activity.ComponentActivity activity) {
        return getViewModelProvider(activity);
    }

    /** The error for a screen's injected field that was read before it was set. */
    public static RuntimeException fail(String fieldName) {
        return ActivityUtils.missingField(fieldName);
    }
}
