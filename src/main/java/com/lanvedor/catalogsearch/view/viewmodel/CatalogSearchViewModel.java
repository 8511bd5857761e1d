/*
 * Declares the search a catalog view model must run for a business and text.
 */
package com.lanvedor.catalogsearch.view.viewmodel;

import androidx.lifecycle.ViewModel;

/** Searches a business's catalog. */
public abstract class CatalogSearchViewModel extends ViewModel {
    public abstract void search(Object businessJid, String query);
}
