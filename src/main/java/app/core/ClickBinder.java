package app.core;

import android.content.Intent;
import android.view.View;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;
import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Binds the business profile's link rows (46: the custom link, 47: the page link): each opens the
 * link manager, whose result comes back under request code 10; 19: a collection's add button
 * opens the collection editor for it.
 */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(View view, EditBusinessProfileActivity activity, int kind) {
        view.setOnClickListener(v -> activity.startActivityForResult(new android.content.Intent(activity, CustomUrlManagerActivity.class), 10));
    }

    public static void bind(View view, BizCollectionProductListActivity activity, int kind) {
        view.setOnClickListener(clicked -> {
            CollectionData collection = activity.collectionCache.getCollection(activity.jid, activity.collectionId);
            activity.startActivityForResult(new Intent(activity, BizEditCollectionActivity.class).putExtra("collection_id", activity.collectionId)
                    .putExtra("collection_name", collection == null ? null : collection.name), 1);
        });
    }
}
