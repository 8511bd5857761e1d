package com.lanvedor.biz.catalog.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.ActivityBase2;
import com.lanvedor.businessproductlist.view.fragment.BusinessProductListBaseFragment;
import com.lanvedor.w4y.R;

/**
 * A business's products with the cart menu, opened from the business tools (or for the business
 * in the "jid" extra): it hosts the product list fragment.
 */
public class ProductListActivity extends ActivityBase2 {
    public BusinessProductListBaseFragment productList;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public app.core.ItemListAdapter itemList;
    public boolean loadingMore;
    public app.core.CatalogViewModel catalogViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.product_list_container);
        setContentView(container);
        setTitle(R.string.product_list_title);
        if (savedInstanceState == null) {
            productList = new BusinessProductListBaseFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("jid", getIntent().getParcelableExtra("jid"));
            productList.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.product_list_container, productList).commitNow();
        }
    }
}
