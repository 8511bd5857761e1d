package com.lanvedor.biz.collection.management.view.fragment;

import app.core.CollectionLogger;
import com.lanvedor.base.WaDialogFragment;

/**
 * The dialog that adds a collection or renames one, logging which it does.
 */
public class AddOrUpdateCollectionFragment extends WaDialogFragment {
    public CollectionLogger logger;

    /** The name entered so far, or null. */
    public String collectionName;
}
