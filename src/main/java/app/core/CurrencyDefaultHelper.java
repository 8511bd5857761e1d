package app.core;

import androidx.lifecycle.ViewModelStore;

/** Small helpers the app's code calls. */
public final class CurrencyDefaultHelper {
    private CurrencyDefaultHelper() {
    }

    /** The error for an index counter that passed Integer.MAX_VALUE, as Kotlin throws it. */
    public static ArithmeticException overflow() {
        return new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The view-model store of the owner a delegate holds.
     */
    public static ViewModelStore storeOf(ExplainerViewModelRef ownerDelegate) {
        return VisibilityUtils.ownerOf(ownerDelegate).getViewModelStore();
    }

    public static ViewModelStore getValue(ExplainerViewModelRef ownerDelegate) {
        return storeOf(ownerDelegate);
    }

    /** Sets the preview's thumbnail to the visibility. */
    public static void applyVisibility(android.widget.ImageView thumbnail, com.lanvedor.webpagepreview.WebPagePreviewView preview, int visibility) {
        thumbnail.setVisibility(visibility);
    }
}
