package app.core;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KClass;

/**
 * View-model and view lookups of the collection screens.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    /** The owner's view-model provider that makes view models with the factory. */
    public static ViewModelProvider newPairHelper(ViewModelProvider.Factory factory, ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, factory);
    }

    /**
     * The view model of the class, made on first use in the store that the third producer gives,
     * with the factory and creation extras of the first two.
     */
    public static ExplainerViewModelRef newCompositeHelper(Function0 factoryProducer, Function0 extrasProducer, Function0 storeProducer, KClass<? extends ViewModel> modelClass) {
        ViewModelLazy<? extends ViewModel> lazy = new ViewModelLazy<>(modelClass, () -> (ViewModelStore) storeProducer.invoke(),
                () -> (ViewModelProvider.Factory) factoryProducer.invoke(), () -> (CreationExtras) extrasProducer.invoke());
        return new ExplainerViewModelRef() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** A live data that starts with the value and never holds null. */
    public static NonNullLiveData newWrappedObject(Integer value) {
        return new NonNullLiveData(value);
    }

    public static RecyclerView findRecyclerView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The owner's view models, made by the args. */
    public static ViewModelProvider createViewModelProvider(ViewModelArgs args, ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, args);
    }
}
