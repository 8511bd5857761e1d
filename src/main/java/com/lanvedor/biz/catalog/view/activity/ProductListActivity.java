/*
 * Hosts one product list in a bare container and lets the user step from the whole catalog into a
 * single collection. onCreate picks the fragment by whether the intent carries "collection_id",
 * and passes on the intent's "jid" either way. The options menu is filled only on the
 * whole-catalog screen, from the catalog's visible collections. A chosen item opens a new instance
 * of this activity for that collection. That instance, having a collection id, shows no collection
 * menu.
 */
package com.lanvedor.biz.catalog.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.CatalogManager;
import app.core.CollectionData;
import com.lanvedor.businessproductlist.view.fragment.BusinessProductListBaseFragment;
import com.lanvedor.businessproductlist.view.fragment.CollectionProductListFragment;
import com.lanvedor.w4y.R;

import java.util.List;

/**
 * A business's products with the cart menu, opened from the business tools (or for the business
 * in the "jid" extra): it hosts the product list fragment, or with a "collection_id" extra the
 * products of that collection. The menu offers the catalog's collections that customers see.
 */
public class ProductListActivity extends ActivityBase2 {
    public BusinessProductListBaseFragment productList;
    public CollectionProductListFragment collectionProductList;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public app.core.ItemListAdapter itemList;
    public boolean loadingMore;
    public app.core.CatalogViewModel catalogViewModel;
    /** The collections the menu offers, in its order. */
    public List<CollectionData> collections;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container gets a fixed id because the fragment transaction below adds the list to it
        // by that id.
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.product_list_container);
        setContentView(container);
        setTitle(R.string.product_list_title);
        // After a recreation the fragment manager restores the list on its own, so adding it again
        // would stack a second list. On that path productList and collectionProductList are left
        // unset.
        if (savedInstanceState == null) {
            String collectionId = getIntent().getStringExtra("collection_id");
            Bundle arguments = new Bundle();
            arguments.putParcelable("jid", getIntent().getParcelableExtra("jid"));
            Fragment list;
            if (collectionId != null) {
                arguments.putString("collection_id", collectionId);
                list = collectionProductList = new CollectionProductListFragment();
            } else {
                list = productList = new BusinessProductListBaseFragment();
            }
            list.setArguments(arguments);
            // commitNow attaches the list at once rather than later, so it is in place when
            // onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.product_list_container, list).commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inside a collection the menu offers nothing, so collections stays null there and
        // onOptionsItemSelected hands every item to super.
        if (getIntent().getStringExtra("collection_id") == null) {
            collections = new CatalogManager(ActivityCImpl.getBusinessAddressStore(ActivityComponentProvider.getComponent(this).activityCImpl)).visibleCollections();
            for (int i = 0; i < collections.size(); i++) {
                // Item ids are the list index offset by Menu.FIRST, so the third collection gets
                // Menu.FIRST + 2.
                menu.add(0, Menu.FIRST + i, 0, collections.get(i).name);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This undoes the offset. Ids outside 0..size-1, such as other menu entries, fall through
        // to super.
        int index = item.getItemId() - Menu.FIRST;
        if (collections != null && index >= 0 && index < collections.size()) {
            startActivity(new Intent(this, ProductListActivity.class).putExtra("jid", (android.os.Parcelable) getIntent().getParcelableExtra("jid"))
                    .putExtra("collection_id", collections.get(index).id));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
