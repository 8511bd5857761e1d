package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * Lookups of the view-model owner and store that a delegate holds.
 */
public class VisibilityUtils {
    /**
     * The view-model store of the owner a delegate holds.
     */
    public static ViewModelStore getOwnerStore(Lazy lazy) {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }

    /**
     * The view-model owner a delegate holds.
     */
    public static ViewModelStoreOwner ownerOf(ExplainerViewModelRef ownerDelegate) {
        return (ViewModelStoreOwner) ownerDelegate.getValue();
    }
}
