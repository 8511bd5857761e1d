/*
 * Seeds a catalog of three products in two categories, then opens the category tabs screen through
 * the business tools' table entry and walks through both fragments in turn. The all-categories
 * list must show two rows, with Kitchen second. Clicking a row swaps the expandable groups
 * fragment into the same container. That fragment lists 4 rows, with Mug at position 2, and grows
 * to 5 when its first row is clicked.
 */
package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;

import com.lanvedor.biz.catalog.view.activity.CatalogCategoryTabsActivity;
import com.lanvedor.catalogcategory.view.fragment.CatalogAllCategoryFragment;
import com.lanvedor.catalogcategory.view.fragment.CatalogCategoryExpandableGroupsListFragment;
import com.lanvedor.w4y.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** J22: the catalog by categories, opened from the business tools, with its two tabs. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {
    /**
     * Lays the list out to 1000 by 2000 so the row exists, then reads its category title with the
     * surrounding spaces trimmed.
     */
    private static String title(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.title_category_list_item)).getText().toString().trim();
    }

    @Test
    public void categoriesListTheirProductsAndExpandInGroups() {
        Context context = RuntimeEnvironment.getApplication();
        // Writes the same two preferences as CatalogJobsTest.registerAccount, inline and with a
        // different account number.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550006").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
        BusinessAddressStore connection = new BusinessAddressStore(context);
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
        // Kitchen gets two products, Mug and Plate, and Clothes gets one, so the row counts below
        // have known sizes.
        connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Mug", "price", "5", "category", "Kitchen"}));
        connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Shirt", "price", "9", "category", "Clothes"}));
        connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Plate", "price", "4", "category", "Kitchen"}));

        // The business tools tab lists the tools of this table and starts a tool's intent.
        Intent started = X.ToolOpener.toolFor(X.ToolOpener.TOOL_CATALOG_CATEGORIES).intent(context);
        // Only the intent's target class is checked here. The same intent then builds the screen.
        assertEquals(CatalogCategoryTabsActivity.class.getName(), started.getComponent().getClassName());

        CatalogCategoryTabsActivity tabs = Robolectric.buildActivity(CatalogCategoryTabsActivity.class, started).setup().get();
        // The all-categories fragment is the first to fill the container.
        CatalogAllCategoryFragment all = (CatalogAllCategoryFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.category_fragment_container);
        assertEquals(2, all.list.getAdapter().getItemCount());
        assertEquals("Kitchen", title(all.list, 1));
        all.list.getLayoutManager().findViewByPosition(1).performClick();

        // The click replaces the fragment in the same container, so looking the container up again
        // gives the groups fragment.
        CatalogCategoryExpandableGroupsListFragment groups = (CatalogCategoryExpandableGroupsListFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.category_fragment_container);
        assertEquals(4, groups.list.getAdapter().getItemCount());
        assertEquals("Mug", title(groups.list, 2));
        groups.list.getLayoutManager().findViewByPosition(0).performClick();
        // Clicking row 0 adds one row, taking the count from 4 to 5.
        assertEquals(5, groups.list.getAdapter().getItemCount());
    }
}
