package com.lanvedor.catalogsearch.view.fragment;

import androidx.fragment.app.Fragment;

import app.core.BusinessProfileManager;
import app.core.ProfileState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Searches a business's catalog; it keeps the business's profile, read again when it changes.
 */
public class CatalogSearchFragment extends Fragment {
    /** The business whose catalog is searched. */
    public final MutableStateFlow<Object> jidFlow = StateFlowKt.MutableStateFlow(null);
    public BusinessProfileManager businessProfileManager;
    /** The business's profile, or null before it was read. */
    public volatile ProfileState profile;
    public Object chatJid;
    public kotlin.Lazy viewModel;

    /** Searches the catalog for the submitted text. */
    public void onSearchSubmit(String query) {
        ((com.lanvedor.catalogsearch.view.viewmodel.CatalogSearchViewModel) viewModel.getValue()).search(chatJid, query);
    }
}
