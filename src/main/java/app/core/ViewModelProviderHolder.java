package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Makes view-model providers that build view models with the app's factory.
 */
public class ViewModelProviderHolder {
    public final ViewModelProvider.Factory factory;

    public ViewModelProviderHolder(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    public ViewModelProvider providerFor(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, factory);
    }
}
