package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A category screen's view-model delegate: the lazily known host (the activity) whose store keeps
 * the view model, and whose default factory makes it.
 */
public class CategoryListComponent {
    public final kotlin.Lazy host;

    public CategoryListComponent(kotlin.Lazy host) {
        this.host = host;
    }

    /** The view model of the type, from the owners the two resolvers name. */
    public <T extends ViewModel> T get(Class<T> type, kotlin.jvm.functions.Function0 storeOwner, kotlin.jvm.functions.Function0 factoryOwner) {
        return new ViewModelProvider(((ViewModelStoreOwner) storeOwner.invoke()).getViewModelStore(),
                ((HasDefaultViewModelProviderFactory) factoryOwner.invoke()).getDefaultViewModelProviderFactory()).get(type);
    }
}
