/*
 * On each call, builds a view model provider for the fragment captured at construction and returns
 * the AdTextComposerViewModel instance that provider gives back, typed as Object.
 */
package app.core;

import com.lanvedor.adscreation.lwi.ui.textads.AdTextComposerFragment;

public final class AdTextComposerViewModelProvider extends LambdaBase implements Callback3 {
    public final AdTextComposerFragment fragment;

    public AdTextComposerViewModelProvider(AdTextComposerFragment adTextComposerFragment) {
        super(0);
        this.fragment = adTextComposerFragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelProviderHelper.getViewModelProvider(this.fragment).get(AdTextComposerViewModel.class);
    }
}
