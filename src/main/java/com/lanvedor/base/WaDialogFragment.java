package com.lanvedor.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.core.ActivityComponentProvider;
import app.core.AdsLocale;
import app.core.Dispatcher;
import app.core.GeneratedComponentOwner;
import app.core.ProductListArgs;

/**
 * Base of the app's dialogs: its component is made from the host activity's, and a
 * subclass injects its fields in inject() when it is attached.
 */
public class WaDialogFragment extends DialogFragment implements GeneratedComponentOwner {
    public Dispatcher dispatcher;
    public AdsLocale adsLocale;
    public ProductListArgs productListArgs;
    public app.core.FeatureConfig featureFlags;

    @Override
    public Object generatedComponent() {
        return ActivityComponentProvider.fragmentComponent(this);
    }

    public void inject() {
    }

    /**
     * The activity the dialog is shown over.
     */
    public FragmentActivity getFragmentHost() {
        return requireActivity();
    }

    /** Sets the dialog's arguments. */
    public void putArguments(android.os.Bundle arguments) {
        setArguments(arguments);
    }

    /** The dialog's arguments, as setArguments last set them. */
    public android.os.Bundle arguments;

    @Override
    public void setArguments(android.os.Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    /** The activity the dialog is shown over. */
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** Hands the view's creation to {@link #onCreateView(android.os.Bundle, android.view.LayoutInflater, android.view.ViewGroup)}, the form the app's dialogs override. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return onCreateView(savedInstanceState, inflater, container);
    }

    public android.view.View onCreateView(android.os.Bundle savedInstanceState, android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Hands the created view to {@link #onViewCreated(android.os.Bundle, android.view.View)}, the form the app's dialogs override. */
    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState, view);
    }

    public void onViewCreated(android.os.Bundle savedInstanceState, android.view.View view) {
    }
}
