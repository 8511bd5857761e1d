/*
 * Tests the business catalog screens against the catalog service reached through a
 * BusinessAddressStore connection. The jobs covered are creating a catalog from the home tools tab
 * through the compliance editor, deleting selected products and sharing the catalog, opening
 * settings and the ads centre from the menu, and picking products for a chat. Each test first
 * registers the same account and seeds the server through CatalogRequests iq exchanges. Activities
 * are then driven with Robolectric: started intents go from one screen to the next with
 * getNextStartedActivity, and results come back with receiveResult. OrderJobsTest reuses the
 * static registerAccount and idle helpers.
 */
package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.ChatKey;
import app.core.ProtocolNode;

import com.lanvedor.HomeActivity;
import com.lanvedor.adscreation.lwi.ui.hub.HubManageAdsActivity;
import com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity;
import com.lanvedor.businessproduct.view.activity.EditProductActivity;
import com.lanvedor.biz.catalog.settings.view.activity.CatalogSettingsActivity;
import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.w4y.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

/** The catalog jobs, each through its screen and the catalog service of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {
    /**
     * Set before each test. The tests use it for server reads that check what the screens did.
     */
    private Context context;
    private BusinessAddressStore connection;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        connection = registerAccount(context);
    }

    /** Registers the account 15550002 with the server stand-in in a test folder; the app's connection. */
    static BusinessAddressStore registerAccount(Context context) {
        // The account number is written first. The share test later expects the catalog link to
        // carry this same number.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550002").apply();
        // Both preferences are applied before the store is constructed, so a store that reads them
        // when it is built sees them.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
        return new BusinessAddressStore(context);
    }

    /**
     * Runs every task queued on the main looper, for work that the screens post after a click.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void catalogIsCreatedFromTheToolsTabThroughTheComplianceDetails() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.lanvedor.MainLooper.idle(20);
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        // Clicks every row whose text equals the catalog tool's title. The loop does not stop at
        // the first match.
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (context.getString(R.string.biz_tool_catalog).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                tools.getChildAt(i).performClick();
            }
        }
        BizCatalogListActivity activity = Robolectric.buildActivity(BizCatalogListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        com.lanvedor.MainLooper.idle(20);
        // No catalog has been made for this account yet, so the list shows its onboarding view.
        assertEquals(View.VISIBLE, activity.onboardingView.getVisibility());
        activity.findViewById(R.id.onboarding_add_new_item_container).performClick();
        com.lanvedor.MainLooper.idle(20);
        // The own catalog is under enforcement: the compliance details open first, and what is saved there lets the create go on.
        Intent complianceEditor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditBusinessComplianceEnforcedActivity.class.getName(), complianceEditor.getComponent().getClassName());
        EditBusinessComplianceEnforcedActivity compliance = Robolectric.buildActivity(EditBusinessComplianceEnforcedActivity.class, complianceEditor).setup().get();
        com.lanvedor.MainLooper.idle(20);
        // Back after a refused save hands the catalog the held details, not OK: no catalog is made.
        compliance.contactInput.setText("+15550009");
        compliance.findViewById(R.id.business_compliance_save).performClick();
        compliance.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(compliance.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(compliance).getResultCode());
        // Robolectric does not pass results between activities built on their own. The compliance
        // result is therefore handed to the catalog list by hand, together with the request intent
        // that started the editor.
        shadowOf(activity).receiveResult(complianceEditor, shadowOf(compliance).getResultCode(), shadowOf(compliance).getResultIntent());
        com.lanvedor.MainLooper.idle(20);
        assertEquals(View.VISIBLE, activity.onboardingView.getVisibility());
        // While no catalog exists, the server answers a products get with type error. This shows
        // that the cancelled path made nothing.
        assertEquals("error", connection.exchange(CatalogRequests.iq(connection, "products", "get")).getAttribute("type"));
        activity.findViewById(R.id.onboarding_add_new_item_container).performClick();
        com.lanvedor.MainLooper.idle(20);
        // The second tap starts a new compliance editor, so the next started intent is read again.
        complianceEditor = shadowOf(activity).getNextStartedActivity();
        compliance = Robolectric.buildActivity(EditBusinessComplianceEnforcedActivity.class, complianceEditor).setup().get();
        com.lanvedor.MainLooper.idle(20);
        // This time all five fields are filled, so the save succeeds and the editor finishes by
        // itself rather than through a back press.
        compliance.entityNameInput.setText("Shop Ltd");
        compliance.entityTypeInput.setText("company");
        compliance.streetInput.setText("1 Main St");
        compliance.cityInput.setText("Springfield");
        compliance.contactInput.setText("+15550009");
        compliance.findViewById(R.id.business_compliance_save).performClick();
        com.lanvedor.MainLooper.idle(20);
        assertTrue(compliance.isFinishing());
        shadowOf(activity).receiveResult(complianceEditor, shadowOf(compliance).getResultCode(), shadowOf(compliance).getResultIntent());
        com.lanvedor.MainLooper.idle(20);
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "products", "get"));
        assertEquals("result", reply.getAttribute("type"));
        assertTrue(activity.catalogLoader.hasCatalog(activity.jid));
        // Once the catalog exists, the list drops its onboarding view, which leaves the field
        // null, and it starts the product editor next.
        assertEquals(null, activity.onboardingView);
        Intent productEditor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditProductActivity.class.getName(), productEditor.getComponent().getClassName());
        EditProductActivity editor = Robolectric.buildActivity(EditProductActivity.class, productEditor).setup().get();
        editor.nameField.setText("Earl Grey");
        editor.priceField.setText("4.20");
        editor.findViewById(R.id.save_button).performClick();
        assertTrue(editor.isFinishing());
        // Reads the products back from the server and looks for one with the typed name, so the
        // editor's save must have reached the server.
        assertTrue(java.util.Arrays.stream(connection.exchange(CatalogRequests.iq(connection, "products", "get")).getChild("products").children)
                .anyMatch(product -> "Earl Grey".equals(product.getAttribute("name"))));
    }

    /** Creates the catalog on the server with the products named, as the product editor does. */
    private void createCatalog(String... names) {
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
        for (String name : names) {
            // Every seeded product costs 10. The picker test expects the second product created to
            // have id 2.
            connection.exchange(CatalogRequests.iq(connection, "products", "set", new String[]{"name", name, "price", "10"}));
        }
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates rows only during layout. The list is measured and laid out to 1000
        // by 2000 before the layout manager is asked for a position. A row outside that area comes
        // back null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void selectedProductsAreDeletedAndTheCatalogIsShared() {
        createCatalog("Mug", "Plate");
        BizCatalogListActivity activity = Robolectric.buildActivity(BizCatalogListActivity.class).setup().get();
        idle();
        // A long click on row 0, Mug, starts selection mode with that one product selected.
        row(activity.productListView, 0).performLongClick();
        assertEquals(1, activity.selectedProductIds.size());
        // Calls the action mode callback directly with a Robolectric menu item for delete, passing
        // null for the mode.
        activity.actionModeCallback.onActionItemClicked(null, new RoboMenuItem(R.id.menu_delete));
        idle();
        ProtocolNode products = connection.exchange(CatalogRequests.iq(connection, "products", "get")).getChild("products");
        // Deleting Mug leaves only Plate, both on the server and in the adapter.
        assertEquals(1, products.children.length);
        assertEquals("Plate", products.children[0].getAttribute("name"));
        assertEquals(1, activity.productListView.getAdapter().getItemCount());
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser, so the text is read from the intent wrapped in
        // EXTRA_INTENT. It must contain the catalog path built from the account's number.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("wa.me/c/15550002"));
    }

    @Test
    public void theMenuOpensTheCatalogSettingsAndTheAdsCentre() {
        createCatalog("Mug");
        BizCatalogListActivity activity = Robolectric.buildActivity(BizCatalogListActivity.class).setup().get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatalogSettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Building the started screen and reading its title shows that the intent opens a working
        // settings activity.
        assertEquals("Catalog settings", Robolectric.buildActivity(CatalogSettingsActivity.class, settings).setup().get().getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.ads_center);
        Intent adsCentre = shadowOf(activity).getNextStartedActivity();
        assertEquals(HubManageAdsActivity.class.getName(), adsCentre.getComponent().getClassName());
        // The ads centre gets the catalog's jid as a parcelable extra.
        assertEquals(activity.jid, adsCentre.getParcelableExtra("jid"));
        assertEquals("Manage ads center", Robolectric.buildActivity(HubManageAdsActivity.class, adsCentre).setup().get().getTitle().toString());
    }

    @Test
    public void thePickerReturnsTheTappedProductsToTheChat() {
        createCatalog("Mug", "Plate");
        // Opens the list with a chat_jid extra. Here a plain tap selects a row, and the send
        // button returns the selection as the result.
        Intent pick = new Intent(context, BizCatalogListActivity.class).putExtra("chat_jid", new ChatKey("15550003", "s.whatsapp.net"));
        BizCatalogListActivity activity = Robolectric.buildActivity(BizCatalogListActivity.class, pick).setup().get();
        idle();
        row(activity.productListView, 1).performClick();
        activity.sendButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Row 1 is Plate, the second product created, and its id comes back as the string 2.
        assertEquals("2", shadowOf(activity).getResultIntent().getStringArrayExtra("selected_product_ids")[0]);
    }
}
