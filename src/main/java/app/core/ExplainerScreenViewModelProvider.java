/*
 * On each invoke, builds a view model provider for the explainer screen activity captured at
 * construction and returns its ExplainerScreenViewModel, so the view model is looked up only when
 * the callback runs.
 */
package app.core;

import com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenActivity;
import com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenViewModel;

public final class ExplainerScreenViewModelProvider extends LambdaBase implements Callback3 {
    public final ExplainerScreenActivity activity;

    public ExplainerScreenViewModelProvider(ExplainerScreenActivity explainerScreenActivity) {
        super(0);
        this.activity = explainerScreenActivity;
    }

    @Override
    public final Object invoke() {
        return ViewModelProviderHelper.getViewModelProvider(this.activity).get(ExplainerScreenViewModel.class);
    }
}
