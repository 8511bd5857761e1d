package app.core;

import androidx.fragment.app.Fragment;

import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;

/** The page login screens' consent view model, one for the activity they are shown in. */
public final class ImageBinder {
    private ImageBinder() {
    }

    /**
     * The view models of the fragment's activity, made by the app's factory; the style the screen
     * is drawn with does not change them.
     */
    public static androidx.lifecycle.ViewModelProvider createViewModelProvider(Fragment fragment, int styleRes) {
        return FileUtil.getProvider((FragmentActivityBase) fragment.requireActivity());
    }

    /** Adds the view to the container with the layout parameters it was inflated with. */
    public static void applyLayoutParams(android.content.Context context, android.view.View view, android.view.ViewGroup.MarginLayoutParams params, android.view.ViewGroup container) {
        container.addView(view, params);
    }

    public static FbConsentViewModel consentViewModel(Fragment fragment) {
        return (FbConsentViewModel) FileUtil.getProvider((FragmentActivityBase) fragment.requireActivity()).get(FbConsentViewModel.class);
    }

    /** Shows the picture at the url in the view through the thumbnail loader. */
    public static void loadImage(android.widget.ImageView view, ThumbnailLoader loader, String url) {
        loader.load(view, url);
    }
}
