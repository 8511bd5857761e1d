/*
 * Drives the product editor screens under Robolectric against a local catalog connection: input
 * checks on save, picking an importer and a country through nested screens, then reading the
 * stored product back and opening its detail and edit screens. Each screen launched for a result
 * is rebuilt from the intent its caller started, and its result is handed back to the caller by
 * hand, so the steps must run in the order shown. Setup writes account and data-directory
 * preferences, builds the connection and creates a catalog before each test.
 */
package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.ProtocolNode;

import com.lanvedor.businessproduct.view.activity.BizProductActivity;
import com.lanvedor.businessproduct.view.activity.CountryOfOriginActivity;
import com.lanvedor.businessproduct.view.activity.EditProductActivity;
import com.lanvedor.businessproduct.view.activity.ImporterInformationActivity;
import com.lanvedor.businessproduct.view.activity.ImporterInformationEnforcedActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** J21: a product made in the editor with its importer and country of origin, read back from the server stand-in and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private Context context;
    /**
     * Built fresh before each test and used to read back what the screens saved.
     */
    private BusinessAddressStore connection;

    @Before
    public void createCatalog() {
        context = RuntimeEnvironment.getApplication();
        // Both preferences are stored before the connection is created from this context; the data
        // directory sits under the app's files folder.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550005").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
        connection = new BusinessAddressStore(context);
        // Every test starts with an already created catalog.
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
    }

    private static <T extends Activity> T result(Activity from, Class<T> screen) {
        // Takes the next activity started for a result, checks that it is the expected screen, and
        // builds that screen from the same intent through setup so its views are ready to use.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void aProductIsMadeWithItsImporterAndShown() {
        EditProductActivity editor = Robolectric.buildActivity(EditProductActivity.class).setup().get();
        editor.findViewById(R.id.save_button).performClick();
        assertNotNull("an empty name is refused", editor.nameField.getError());
        editor.nameField.setText("Mug");
        editor.priceField.setText("cheap");
        editor.findViewById(R.id.save_button).performClick();
        assertNotNull("a price that is no number is refused", editor.priceField.getError());
        editor.priceField.setText("12.50");

        editor.importerView.performClick();
        ImporterInformationActivity importer = result(editor, ImporterInformationActivity.class);
        importer.countryView.performClick();
        CountryOfOriginActivity countries = result(importer, CountryOfOriginActivity.class);
        ListView list = countries.countryList;
        ((androidx.appcompat.widget.SearchView) ((android.view.ViewGroup) list.getParent()).getChildAt(0)).setQuery("Germ", false);
        // The filtered country list may not update at once, so the main looper is stepped up to
        // 100 times until exactly one country remains; if it never narrows, the next assertion
        // fails.
        for (int wait = 0; wait < 100 && countries.adapter.getCount() != 1; wait++) {
            com.lanvedor.MainLooper.idle(1);
        }
        assertEquals("Germany", countries.adapter.getItem(0));
        list.performItemClick(null, 0, 0);
        // Robolectric does not carry results between activities built separately, so the country
        // screen's result code and intent are delivered to the importer screen by hand; the
        // importer's result is passed to the editor the same way below.
        shadowOf(importer).receiveResult(new Intent(importer, CountryOfOriginActivity.class), shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        ((EditText) importer.findViewById(R.id.importer_name)).setText("Import GmbH");
        importer.findViewById(R.id.save_button).performClick();
        assertTrue(importer.isFinishing());
        shadowOf(editor).receiveResult(new Intent(editor, ImporterInformationActivity.class), shadowOf(importer).getResultCode(), shadowOf(importer).getResultIntent());

        editor.findViewById(R.id.save_button).performClick();
        assertTrue(editor.isFinishing());
        // The saved product comes back as the first child of the products node, with Germany
        // stored as the code DE.
        ProtocolNode product = connection.exchange(CatalogRequests.iq(connection, "products", "get")).getChild("products").children[0];
        assertEquals("Mug", product.getAttribute("name"));
        assertEquals("12.50", product.getAttribute("price"));
        assertEquals("Import GmbH", product.getAttribute("importer_name"));
        assertEquals("DE", product.getAttribute("country"));

        // The detail screen is opened by product id alone; its edit menu item starts the editor
        // for a result, and the editor shows the stored price.
        Intent open = new Intent(context, BizProductActivity.class).putExtra("product_id", product.getAttribute("id"));
        BizProductActivity detail = Robolectric.buildActivity(BizProductActivity.class, open).setup().get();
        assertEquals("Mug", ((TextView) detail.findViewById(R.id.product_name)).getText().toString());
        shadowOf(detail).clickMenuItem(R.id.menu_edit);
        EditProductActivity edit = result(detail, EditProductActivity.class);
        assertEquals("12.50", edit.priceField.getText().toString());
    }

    @Test
    public void requiredImporterInformationIsNotSavedIncomplete() {
        // Only an importer name is passed in; saving must put an error on the name field, keep the
        // screen open and set no result.
        Intent open = new Intent(context, ImporterInformationEnforcedActivity.class).putExtra("importer_name", "Import GmbH");
        ImporterInformationEnforcedActivity importer = Robolectric.buildActivity(ImporterInformationEnforcedActivity.class, open).setup().get();
        importer.findViewById(R.id.save_button).performClick();
        assertNotNull(importer.nameField.getError());
        assertTrue(!importer.isFinishing());
        assertNull(shadowOf(importer).getResultIntent());
    }
}
