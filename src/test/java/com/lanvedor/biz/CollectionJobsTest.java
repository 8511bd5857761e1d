/*
 * Tests collection management against a catalog of three products, Mug, Plate and Bowl, which is
 * seeded before each test. The first test makes a collection from the catalog menu, through a name
 * dialog and then the product editor. The second opens the editor for an existing collection and
 * checks which product rows are marked. The third removes a product, then renames and deletes a
 * collection from its product list screen. Changes to collections are checked by reading them back
 * from the server with collections(), and the marks by the drawable each row shows.
 */
package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.ProtocolNode;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;
import com.lanvedor.businesscollection.view.activity.CollectionManagementActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

/** J25 and J26: collections made, edited, renamed and deleted through their screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobsTest {
    /**
     * Set in createCatalog before each test. The tests use it to seed collections and read them
     * back.
     */
    private Context context;
    private BusinessAddressStore connection;

    @Before
    public void createCatalog() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550004").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
        connection = new BusinessAddressStore(context);
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
        // The products are created in this order. As the saved products attributes below show,
        // rows 0 to 2 of the product lists carry ids 1 to 3.
        for (String name : new String[]{"Mug", "Plate", "Bowl"}) {
            connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", name, "price", "5"}));
        }
    }

    /**
     * Returns the collections node of a fresh get. Its children hold one node per collection, read
     * here by name, id and products.
     */
    private ProtocolNode collections() {
        return connection.exchange(CatalogRequests.iq(connection, "collections", "get")).getChild("collections");
    }

    private static View row(RecyclerView list, int position) {
        // The same measure-and-layout step as in CatalogJobsTest: it makes the row at the position
        // exist before it is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static AlertDialog dialogOf(androidx.fragment.app.FragmentActivity activity) {
        // Runs the looper so that a dialog fragment shown by a click is attached. The method then
        // returns the dialog of the first DialogFragment it finds, and fails the test if none is
        // attached.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (AlertDialog) ((DialogFragment) fragment).getDialog();
            }
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void aNamedCollectionIsMadeWithTheChosenProducts() {
        // Turns on the ab_props flag 451 before the catalog screen is built.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("451", true).apply();
        BizCatalogListActivity catalog = Robolectric.buildActivity(BizCatalogListActivity.class).setup().get();
        shadowOf(catalog).clickMenuItem(R.id.menu_collections);
        assertEquals(CollectionManagementActivity.class.getName(), shadowOf(catalog).getNextStartedActivity().getComponent().getClassName());

        // The management screen is built from a new intent. Of the intent just started, only the
        // target class was checked.
        CollectionManagementActivity management = Robolectric.buildActivity(CollectionManagementActivity.class).setup().get();
        management.findViewById(R.id.add_collection).performClick();
        AlertDialog nameDialog = dialogOf(management);
        // Pressing OK while the field is still empty must leave an error on the field instead of
        // going on.
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditText name = nameDialog.findViewById(R.id.collection_name);
        assertNotNull("an empty name is refused", name.getError());
        name.setText("Summer");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent editor = shadowOf(management).getNextStartedActivity();
        assertEquals("Summer", editor.getStringExtra("collection_name"));

        BizEditCollectionActivity edit = Robolectric.buildActivity(BizEditCollectionActivity.class, editor).setup().get();
        RecyclerView products = edit.findViewById(R.id.product_list);
        // Rows 0 and 2 are Mug and Bowl, with ids 1 and 3. That is why the saved products
        // attribute reads 1,3.
        row(products, 0).performClick();
        row(products, 2).performClick();
        // Save is a menu item with an action view, so the click goes to that view.
        edit.saveMenuItem.getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProtocolNode saved = collections().children[0];
        assertEquals("Summer", saved.getAttribute("name"));
        assertEquals("1,3", saved.getAttribute("products"));
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    /** The mark a product row shows: the framework drawable it was made from. */
    private static int markOf(RecyclerView list, int position) {
        // Takes the drawable that the check mark shows in its current state, and asks Robolectric
        // which resource it was made from. This tells checked from unchecked without reading
        // pixels.
        return shadowOf(((CheckedTextView) row(list, position)).getCheckMarkDrawable().getCurrent()).getCreatedFromResId();
    }

    @Test
    public void theEditorOfACollectionShowsItsProductsCheckedAndATapChecksAnother() {
        // The collection is made on the server directly, with only product 1, Mug.
        connection.exchange(CatalogRequests.iq(connection, "collections", "set", new String[]{"name", "Summer", "products", "1"}));
        Intent open = new Intent(context, BizCollectionProductListActivity.class).putExtra("collection_id", collections().children[0].getAttribute("id"));
        BizCollectionProductListActivity list = Robolectric.buildActivity(BizCollectionProductListActivity.class, open).setup().get();
        // The floating button on the product list opens the editor for this collection.
        list.fab.performClick();
        BizEditCollectionActivity edit = Robolectric.buildActivity(BizEditCollectionActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView products = edit.findViewById(R.id.product_list);
        // Mug is in the collection, so its row shows the checked box, and Plate's shows the
        // unchecked one until it is tapped.
        assertEquals(android.R.drawable.checkbox_on_background, markOf(products, 0));
        assertEquals(android.R.drawable.checkbox_off_background, markOf(products, 1));
        row(products, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.R.drawable.checkbox_on_background, markOf(products, 1));
    }

    @Test
    public void aCollectionLosesAProductIsRenamedAndDeleted() {
        // Seeded with ids 1 and 3, Mug and Bowl, so the list shows two rows.
        connection.exchange(CatalogRequests.iq(connection, "collections", "set", new String[]{"name", "Summer", "products", "1,3"}));
        String id = collections().children[0].getAttribute("id");
        Intent open = new Intent(context, BizCollectionProductListActivity.class).putExtra("collection_id", id);
        BizCollectionProductListActivity list = Robolectric.buildActivity(BizCollectionProductListActivity.class, open).setup().get();
        RecyclerView products = list.findViewById(R.id.product_list);
        assertEquals(2, products.getAdapter().getItemCount());
        row(products, 0).performLongClick();
        // Removing the long-clicked first row, Mug, leaves only id 3 on the server.
        list.selectActionCallback.onActionItemClicked(null, new RoboMenuItem(R.id.menu_remove));
        assertEquals("3", collections().children[0].getAttribute("products"));

        shadowOf(list).clickMenuItem(R.id.menu_rename);
        // The rename dialog uses the same collection_name field as the dialog that creates a
        // collection.
        AlertDialog rename = dialogOf(list);
        ((EditText) rename.findViewById(R.id.collection_name)).setText("Winter");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Winter", collections().children[0].getAttribute("name"));

        shadowOf(list).clickMenuItem(R.id.menu_delete);
        // The delete confirmation is taken as the latest dialog shown, instead of through
        // dialogOf.
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming removes the only collection from the server and closes the list screen.
        assertEquals(0, collections().children.length);
        assertTrue(list.isFinishing());
    }
}
