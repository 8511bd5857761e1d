package app.core;

import androidx.fragment.app.Fragment;

import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;

/** The page login screens' consent view model, one for the activity they are shown in. */
public final class ImageBinder {
    private ImageBinder() {
    }

    public static FbConsentViewModel consentViewModel(Fragment fragment) {
        return (FbConsentViewModel) FileUtil.getProvider((FragmentActivityBase) fragment.requireActivity()).get(FbConsentViewModel.class);
    }
}
