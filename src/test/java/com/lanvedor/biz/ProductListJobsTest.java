/*
 * Exercises the product list screen, opened through the tool opener, against a local catalog
 * connection. The first test seeds two products, taps both rows and checks that the cart title in
 * the options menu counts 2. The second seeds a visible and a hidden collection and checks that
 * only the visible one is offered in the menu and that it opens a list of its products. In both
 * tests, data goes in through catalog requests on the connection before the screen is built.
 */
package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;

import com.lanvedor.biz.catalog.view.activity.ProductListActivity;
import com.lanvedor.w4y.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** J23: the product list from the business tools, whose taps fill the cart shown in its menu. */
@RunWith(RobolectricTestRunner.class)
public class ProductListJobsTest {
    @Test
    public void tappedProductsGoInTheCartThatTheMenuCounts() {
        Context context = RuntimeEnvironment.getApplication();
        // The same account and data-directory preferences as in the other catalog tests, written
        // before the connection is built.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550007").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
        BusinessAddressStore connection = new BusinessAddressStore(context);
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
        connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Mug", "price", "5"}));
        connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Plate", "price", "4"}));

        // The screen starts from the intent the tool opener gives for the product list.
        Intent started = X.ToolOpener.toolFor(X.ToolOpener.TOOL_PRODUCT_LIST).intent(context);
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.product_list);
        // A RecyclerView creates no rows until it is measured and laid out; without this,
        // findViewByPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getLayoutManager().findViewByPosition(0).performClick();
        list.getLayoutManager().findViewByPosition(1).performClick();
        // Idling the main looper lets posted work run before the menu is read, so the title
        // reflects both taps.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(context.getString(R.string.cart_menu_title, 2), menu.findItem(R.id.menu_cart).getTitle().toString());
    }

    /** J26, the customers' side: the product list's menu offers the visible collections, each listing its products. */
    @Test
    public void aVisibleCollectionOfTheMenuListsItsProductsAndAHiddenOneIsNotOffered() {
        Context context = RuntimeEnvironment.getApplication();
        // The account and connection come from the shared helper rather than from preferences
        // written here.
        BusinessAddressStore connection = CatalogJobsTest.registerAccount(context);
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
        // The mug's id is read from the save response so the collections can refer to it.
        String mug = connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Mug", "price", "5"}))
                .getChild("products").children[0].getAttribute("id");
        connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Plate", "price", "4"}));
        connection.exchange(CatalogRequests.iq(connection, "collections", "set", new String[]{"name", "Cups", "products", mug}));
        // Both collections hold the mug; the second is marked HIDDEN and must not reach the menu.
        connection.exchange(CatalogRequests.iq(connection, "collections", "set", new String[]{"name", "Secret", "products", mug, "status", "HIDDEN"}));

        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, X.ToolOpener.toolFor(X.ToolOpener.TOOL_PRODUCT_LIST).intent(context)).setup().get();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals("Cups", menu.getItem(0).getTitle().toString());
        assertEquals(1, activity.collections.size());
        activity.onOptionsItemSelected(menu.getItem(0));
        // Choosing the collection starts a new product list screen, rebuilt here from the started
        // intent; in that view product_list holds one text row per product.
        ProductListActivity collection = Robolectric.buildActivity(ProductListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        LinearLayout products = collection.findViewById(R.id.product_list);
        assertEquals(1, products.getChildCount());
        assertEquals("Mug", ((TextView) products.getChildAt(0)).getText().toString());
    }
}
