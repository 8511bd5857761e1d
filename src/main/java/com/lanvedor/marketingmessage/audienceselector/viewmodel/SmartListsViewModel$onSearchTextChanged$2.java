/*
 * Runs on each new value of the view model's lists: it stores the lists and searches them for the
 * current search text.
 */
package com.lanvedor.marketingmessage.audienceselector.viewmodel;

import app.core.SearchUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Searches each new value of the view model's lists again for its search text, and shows what matches. */
public final class SmartListsViewModel$onSearchTextChanged$2 implements Function2<Object, Continuation, Object> {
    public final SmartListsViewModel this$0;

    public SmartListsViewModel$onSearchTextChanged$2(SmartListsViewModel viewModel, Continuation continuation) {
        this.this$0 = viewModel;
    }

    @Override
    public Object invoke(Object contacts, Continuation continuation) {
        // Replaces the stored lists before searching, so later searches use this value.
        this$0.contacts = (List) contacts;
        List found = SearchUtils.search(this$0.contacts, this$0.searchText);
        // An empty result becomes null, so searchResults carries null instead of an empty list.
        this$0.filteredResults = found.isEmpty() ? null : found;
        this$0.searchResults.setValue(this$0.filteredResults);
        return Unit.INSTANCE;
    }
}
