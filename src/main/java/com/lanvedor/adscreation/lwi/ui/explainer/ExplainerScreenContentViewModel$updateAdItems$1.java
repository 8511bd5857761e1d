/*
 * Holds the view model and the chosen items, and when invoked writes the items into adItems, which
 * getStarted later copies into its result Intent; it returns Unit.
 */
package com.lanvedor.adscreation.lwi.ui.explainer;

import app.core.AdContentType;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The coroutine that shows the items chosen in the picker as the explainer's content. */
public final class ExplainerScreenContentViewModel$updateAdItems$1 implements Function2<Object, Object, Object> {
    public final ExplainerScreenContentViewModel viewModel;
    public final List<AdContentType> items;

    public ExplainerScreenContentViewModel$updateAdItems$1(ExplainerScreenContentViewModel viewModel, List<AdContentType> items, Object completion) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // postValue works off the main thread; observers get the value later on the main thread.
        viewModel.adItems.postValue(items);
        return kotlin.Unit.INSTANCE;
    }
}
