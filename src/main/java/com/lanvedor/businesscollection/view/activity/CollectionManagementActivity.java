/*
 * Lists the own catalog's collections that collectionManager loads, one tappable text row each, in
 * a scrolling container. onCreate wires the add button and fills the list once; showCollections
 * clears and rebuilds the rows each time it runs. A row starts the collection's product list for a
 * result, and any RESULT_OK that comes back is passed on as this screen's own result and reloads
 * the list.
 */
package com.lanvedor.businesscollection.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.CollectionData;
import app.core.CollectionManager;
import com.lanvedor.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;
import com.lanvedor.w4y.R;

import java.util.List;

/**
 * The own catalog's collections, opened from the catalog list's menu: each collection opens its
 * product list, and the add button names a new one. Any change is reported to the catalog list as
 * RESULT_OK, so that it reloads the catalog.
 */
public class CollectionManagementActivity extends ActivityBase2 {
    public CollectionManager collectionManager;
    public ViewGroup collectionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection_management);
        setTitle(R.string.collection_management_title);
        ActivityComponent component = ActivityComponentProvider.getComponent(this);
        collectionManager = (CollectionManager) component.collectionManagerProvider.get();
        collectionList = findViewById(R.id.collection_list);
        // The add button shows the add-or-update dialog fragment with this string as its id
        // argument.
        findViewById(R.id.add_collection).setOnClickListener(view -> AddOrUpdateCollectionFragment.show(this, "catalog_products_create_collection_id"));
        showCollections();
    }

    /** Reads the collections from the server and lists them. */
    public void showCollections() {
        // Rows are removed first, so a reload never duplicates them and a null load leaves the
        // list empty.
        collectionList.removeAllViews();
        List<CollectionData> collections = collectionManager.loadCollections();
        if (collections == null) {
            return;
        }
        for (CollectionData collection : collections) {
            // Each collection is put into the activity component's collection cache under its own
            // id before its row is made.
            ActivityCImpl.getCollectionCache(ActivityComponentProvider.getComponent(this).activityCImpl).putCollection(collection, collection.id);
            TextView row = new TextView(this);
            row.setText(collection.name);
            row.setPadding(32, 24, 32, 24);
            // Request code 2 is not checked on return: onActivityResult reacts to RESULT_OK from
            // any request.
            row.setOnClickListener(view -> startActivityForResult(new Intent(this, BizCollectionProductListActivity.class)
                    .putExtra("collection_id", collection.id), 2));
            collectionList.addView(row);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once set, RESULT_OK stays this screen's result even if later children return other
        // codes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            showCollections();
        }
    }
}
