/*
 * Reloads the activity's product list when a changed collection's id matches the collection the
 * activity shows; changes to other collections are ignored.
 */
package app.core;

import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;

/**
 * Reloads a collection's product list when that collection changed elsewhere.
 */
public class CollectionListenerImpl implements CollectionListener {
    public final BizCollectionProductListActivity activity;
    public final int kind;

    public CollectionListenerImpl(BizCollectionProductListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCollectionChanged(String collectionId) {
        // Calling equals on the reported id means a null id throws NullPointerException.
        if (collectionId.equals(activity.collectionId)) {
            activity.loadCollection();
        }
    }
}
