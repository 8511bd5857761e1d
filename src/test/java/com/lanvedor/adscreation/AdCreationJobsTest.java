/*
 * Drives the ad-creation screens end to end under Robolectric. Each test seeds shared preferences:
 * the account phone number before every test, and per test the server data folder, the ads store
 * file and numbered ab_props flags. Some tests also create catalog products through a
 * BusinessAddressStore connection. A test then opens HomeActivity or an ads activity, clicks views
 * and checks the started intents, view-model fields and the JSON ads store file. Work that
 * finishes off the main thread is awaited by loops that alternate idle() with 20 ms sleeps and
 * stop after a fixed number of attempts.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import app.core.CityDataV2;
import app.core.LocationEntryV2;
import app.core.LocationType;

import com.lanvedor.HomeActivity;
import com.lanvedor.adscreation.lwi.ui.nux.EducationalNuxActivity;
import com.lanvedor.adscreation.lwi.ui.settings.LocationSearchActivity;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.adscreation.lwi.videopromotion.VideoPromotionActivity;
import com.lanvedor.businesstools.BizToolsTabFragment;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The ads jobs reached from the business tools tab: the ad-creation entry and the steps of the flow. */
@RunWith(RobolectricTestRunner.class)
public class AdCreationJobsTest {
    /**
     * Set before every test by registerAccount. All preference writes and file paths in the tests
     * go through it, so the code under test reads the same application's preferences and files
     * directory.
     */
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // The video test expects the chat address to end with this exact number, so changing it
        // here means changing that assertion too.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
    }

    /**
     * Every wait in this class goes through this helper, which hands the app's MainLooper.idle an
     * argument of 20.
     */
    private static void idle() {
        com.lanvedor.MainLooper.idle(20);
    }

    /**
     * Idles first so that main-thread work posted while HomeActivity was set up has run before
     * businessTab is read. The cast throws ClassCastException if that field holds some other
     * fragment type.
     */
    private static BizToolsTabFragment openTab(HomeActivity home) {
        idle();
        return (BizToolsTabFragment) home.businessTab;
    }

    /** The app's connection to the server whose data folder is the folder, with the account's catalog created there. */
    private app.core.BusinessAddressStore catalogServer(String folder) {
        // Each test passes its own folder name, so each gets its own data directory under the
        // files dir and the tests' catalogs stay apart.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new java.io.File(context.getFilesDir(), folder).getPath()).apply();
        app.core.BusinessAddressStore connection = new app.core.BusinessAddressStore(context);
        // The create request is exchanged before the connection is returned, so the callers' later
        // product and collection requests go to a catalog that already exists.
        connection.exchange(app.core.CatalogRequests.iq(connection, "product_catalog_create", "set"));
        return connection;
    }

    @Test
    public void theTabsAdCardOfACatalogProductOpensTheAdCreationHub() {
        // Written with commit, so the flag is stored before HomeActivity is built on the next
        // lines.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("4700", true).commit();
        app.core.BusinessAddressStore connection = catalogServer("server-tab");
        // The product's name is also the card title that tabCard searches for below.
        connection.exchange(app.core.CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Linen apron", "price", "18"}));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BizToolsTabFragment tab = openTab(home);
        // tabCard returns only once the card is shown, so the click lands on a laid-out view.
        tabCard(tab, "Linen apron").performClick();
        idle();
        // getNextStartedActivity takes the intent the shadow recorded. It returns null when
        // nothing was started, and the getComponent call would then throw.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SteppedAdCreationHubActivity.class.getName(), started.getComponent().getClassName());
        // The hub is built from the recorded intent so that the extras the tab put on it reach the
        // hub as they would on a real launch.
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, started).setup().get();
        // The card path gives "BIZ_TAB", while the link action in the next test gives
        // "BIZ_TAB_LINK". The two assertions together check that the entry point follows the route
        // taken.
        assertEquals("BIZ_TAB", hub.viewModel.entryPoint);
        // The action was taken: the repositories hold ActionHandled, so it does not run again.
        assertEquals(X.ActionHandled.INSTANCE, tab.getViewModel().growRepository.actionResult.getValue());
        // Ending the flow finishes the hub, which isFinishing confirms on the next line.
        hub.finishFlow();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void tabActionsOpenTheAdCreationHubAndVideoPromotion() {
        // Needs no catalog and no flag: the action is handed to the tab directly instead of coming
        // from a card click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BizToolsTabFragment tab = openTab(home);
        tab.handleAction(new X.CreateAdFromLinkAction("https://example.com/shop"));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SteppedAdCreationHubActivity.class.getName(), started.getComponent().getClassName());
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, started).setup().get();
        assertEquals("BIZ_TAB_LINK", hub.viewModel.entryPoint);
        // The ad type and the link are checked on the hub's view model, so both must have
        // travelled through the intent built by the tab.
        assertEquals(51, hub.viewModel.adType);
        assertEquals("https://example.com/shop", hub.viewModel.link);
    }

    @Test
    public void theTabsVideoCardOpensTheVideoPromotion() {
        // The video-card flag is committed before the home screen exists, just as the ad-card flag
        // is in the first test.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("4910", true).commit();
        app.core.BusinessAddressStore connection = catalogServer("server-video");
        connection.exchange(app.core.CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Sourdough", "price", "6", "video", "/sdcard/sourdough.mp4"}));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tabCard(openTab(home), "Sourdough").performClick();
        idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPromotionActivity.class.getName(), started.getComponent().getClassName());
        // The video arguments travel as a Bundle under the key "video_promotion_args_key", not as
        // top-level extras.
        assertEquals("file:///sdcard/sourdough.mp4", started.getBundleExtra("video_promotion_args_key").getString("video_uri"));

        // Its call to action (Send message) opens the chat with the business.
        VideoPromotionActivity promotion = Robolectric.buildActivity(VideoPromotionActivity.class, started).setup().get();
        // The overlay is tapped first because the call-to-action button appears only after a tap
        // on the video, as the last video test checks.
        promotion.findViewById(R.id.video_promotion_overlay).performClick();
        promotion.findViewById(R.id.video_promotion_cta).performClick();
        Intent chat = shadowOf(promotion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat address is built from the phone number stored in registerAccount, 15550001.
        assertEquals("https://wa.me/15550001", chat.getDataString());
    }

    /** The tab's card of the title, waiting for the cards that load off the main thread. */
    private static android.widget.TextView tabCard(BizToolsTabFragment tab, String title) {
        androidx.recyclerview.widget.RecyclerView list = tab.getRecyclerView();
        for (int attempt = 0; attempt < 100; attempt++) {
            idle();
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (title.contentEquals(((android.widget.TextView) list.getChildAt(i)).getText())) {
                    return (android.widget.TextView) list.getChildAt(i);
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the wait becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Reached only when no child matched on any of the 100 passes.
        throw new AssertionError(title + " not shown");
    }

    /** The row of the name, waiting for the search that lists it (it runs off the main thread). */
    private static android.widget.TextView rowNamed(ViewGroup rows, String name) {
        for (int attempt = 0; attempt < 100; attempt++) {
            idle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                android.widget.TextView row = (android.widget.TextView) rows.getChildAt(i);
                if (name.contentEquals(row.getText())) {
                    return row;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void locationSearchAddsAPlaceAndAsksBeforeReplacingOverlappingOnes() {
        // Points the ads store at its own file, so this test's data stays apart from that of the
        // other ad tests.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("ads_store", new java.io.File(context.getFilesDir(), "ads-location.json").getPath()).apply();
        LocationEntryV2 berlin = new LocationEntryV2(LocationType.CITY, "Berlin");
        // Berlin is preselected with city data, and the later overlap prompt depends on it.
        berlin.city = new CityDataV2("2345", 17L, "DE");
        // The list is copied into an ArrayList so that putExtra can take it as a Serializable; the
        // List returned by List.of is not a type that Intent extras accept.
        Intent intent = new Intent(context, LocationSearchActivity.class).putExtra("screen_type", 1)
                .putExtra("geolocations", new java.util.ArrayList<>(java.util.List.of(berlin)));
        ActivityController<LocationSearchActivity> controller = Robolectric.buildActivity(LocationSearchActivity.class, intent).setup();
        LocationSearchActivity search = controller.get();
        ViewGroup rows = search.findViewById(R.id.location_search_results);

        // Setting the text starts the search. rowNamed then waits for its result row, because the
        // search runs off the main thread.
        search.searchBar.setText("Fra");
        idle();
        rowNamed(rows, "France").performClick();
        // Two selections: the preselected Berlin plus France, which does not overlap it.
        assertEquals(2, search.viewModel.selectedLocations.size());

        search.searchBar.setText("Germ");
        idle();
        rowNamed(rows, "Germany").performClick();
        // Still two selections after tapping Germany, so nothing has been added yet. Germany
        // overlaps the preselected Berlin, and the app first asks in a dialog.
        assertEquals(2, search.viewModel.selectedLocations.size());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        java.util.List<?> chosen = (java.util.List<?>) shadowOf(search).getResultIntent().getSerializableExtra("geolocations");
        // The result lists France and then Germany. Berlin is gone and the places that remain keep
        // the order in which they were chosen.
        assertEquals(java.util.List.of("France", "Germany"), chosen.stream().map(place -> ((LocationEntryV2) place).name).collect(java.util.stream.Collectors.toList()));
    }


    /** Back from the settings a choice went on to, the hub's rows again. */
    private static ViewGroup backToTheChoice(SteppedAdCreationHubActivity hub) {
        // Idles before and after the back press so that the settings step has fully shown and the
        // hub's choice list is back in place.
        idle();
        hub.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The rows are looked up again after going back instead of reusing an older reference, so
        // the caller gets the list that is currently attached.
        return hub.findViewById(R.id.hub_create_ad_items);
    }

    @Test
    public void theHubListsTheCatalogAndTheGalleryAndHandsTheChosenContentOn() {
        app.core.BusinessAddressStore connection = catalogServer("server-hub");
        connection.exchange(app.core.CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Mug", "price", "5"}));
        // Plate's id is read from the first product child of the server's reply, so that it can be
        // added to the collection.
        String plate = connection.exchange(app.core.CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Plate", "price", "4"}))
                .getChild("products").children[0].getAttribute("id");
        // The collection holds only Plate. Choosing it therefore shows "Plate" alone on the
        // settings step, while the catalog card shows both products.
        connection.exchange(app.core.CatalogRequests.iq(connection, "collections", "set", new String[]{"name", "Summer", "products", plate}));
        // The profile row's text is this name, a line break, then the saved description.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("profile_name", "Lanvedor Bakery").apply();
        new app.core.ProfileSaver(connection, new app.core.ProfileManager()).exchange(java.util.Map.of("description", "Fresh bread daily"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opens the hub through the create action, so no catalog card or flag is needed to reach
        // it.
        openTab(home).handleAction(new X.CreateAdAction(1));
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        ViewGroup rows = hub.findViewById(R.id.hub_create_ad_items);

        // The camera opens the media picker (the gallery opens the grid picker: GridMediaPickerJobTest).
        rowNamed(rows, "APKTOOL_DUMMYVAL_0x7f120176").performClick();
        idle();
        Intent picker = shadowOf(hub).getNextStartedActivity();
        assertEquals(com.lanvedor.gallerypicker.MediaPicker.class.getName(), picker.getComponent().getClassName());
        java.util.ArrayList<android.net.Uri> media = new java.util.ArrayList<>(java.util.List.of(android.net.Uri.parse("content://media/shop.jpg")));
        // Feeds the picker a successful result carrying one image URI under EXTRA_STREAM, as the
        // media picker would return it.
        shadowOf(hub).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, media));
        // The hub records the picker's result under a key and a Bundle in its view model, and the
        // next lines read the chosen content from that Bundle.
        assertEquals("hub_create_ad_selection", hub.viewModel.lastResultKey.getValue());
        java.util.ArrayList<app.core.AdContentType> chosen = hub.viewModel.lastResult.getParcelableArrayList("grid_picker_selection_result_arg");
        assertEquals("content://media/shop.jpg", chosen.get(0).uri);

        // A product, a collection, the catalog card and the profile each go on as their content.
        rowNamed(backToTheChoice(hub), "Mug").performClick();
        idle();
        // A product choice gives event 15 and selection type 1. The other kinds of choice are told
        // apart only by their event numbers below.
        assertEquals(15, hub.viewModel.lastResult.getInt("event"));
        assertEquals(1, hub.viewModel.lastResult.getInt("selection_type"));
        assertEquals("Mug", chosenTitles(hub));
        rowNamed(backToTheChoice(hub), "APKTOOL_DUMMYVAL_0x7f12051a\nSummer").performClick();
        idle();
        assertEquals(23, hub.viewModel.lastResult.getInt("event"));
        assertEquals("Plate", chosenTitles(hub));
        // The catalog card stands for every product, listed in the order they were created: Mug
        // and then Plate.
        rowNamed(backToTheChoice(hub), "APKTOOL_DUMMYVAL_0x7f12051b\nAPKTOOL_DUMMYVAL_0x7f12051c").performClick();
        idle();
        assertEquals(25, hub.viewModel.lastResult.getInt("event"));
        assertEquals("Mug\nPlate", chosenTitles(hub));
        // The profile row is matched by its two-line text, the profile name and then the
        // description saved above.
        rowNamed(backToTheChoice(hub), "Lanvedor Bakery\nFresh bread daily").performClick();
        idle();
        assertEquals(19, hub.viewModel.lastResult.getInt("event"));
        assertEquals("Lanvedor Bakery", chosenTitles(hub));
    }

    /** The titles of the content the settings step shows, one a line. */
    private static String chosenTitles(SteppedAdCreationHubActivity hub) {
        // Reads the settings step's content view. If the settings step is not showing,
        // findViewById returns null and the cast call throws.
        return ((android.widget.TextView) hub.findViewById(R.id.ad_settings_content)).getText().toString();
    }

    /**
     * Set only by the publish test. adsServerState reads the file it names, so it may be called
     * only after this field is assigned.
     */
    private String adsStore;

    @Test
    public void theChosenContentGoesOnToTheAdsSettingsPreviewAndReviewAndIsPublished() throws Exception {
        adsStore = new java.io.File(context.getFilesDir(), "ads-created.json").getPath();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", adsStore).apply();
        // Seeds the store with one ad account, act_1, and no ads. The preview's account name and
        // the created ad's account id come from here.
        java.nio.file.Files.writeString(java.nio.file.Path.of(adsStore), "{\"accounts\":{\"act_1\":{\"name\":\"Lanvedor Bakery\"}}}");
        // The catalog's product with its picture is what the ad shows.
        java.io.File picture = new java.io.File(context.getFilesDir(), "shop.jpg");
        // Three arbitrary bytes are enough for an image file the product can point to. The ad's
        // media URI is checked against this file's URI.
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        app.core.BusinessAddressStore connection = catalogServer("server-settings");
        connection.exchange(app.core.CatalogRequests.iq(connection, "products", "set", new String[]{"name", "Linen apron", "price", "18", "image", picture.getPath()}));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openTab(home).handleAction(new X.CreateAdAction(1));
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // Choosing the product row goes straight to the settings step inside the hub's container.
        rowNamed(hub.findViewById(R.id.hub_create_ad_items), "Linen apron").performClick();
        idle();
        com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings.AdSettingsStepFragment settings =
                (com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings.AdSettingsStepFragment) hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container);
        assertEquals("Linen apron", ((android.widget.TextView) hub.findViewById(R.id.ad_settings_content)).getText().toString());
        // The budget options are radio buttons in the settings step's budgetsView, indexed from 0.
        // The second one, $2.00 a day, is checked by default, and the default duration is 7 days.
        android.widget.RadioButton second = (android.widget.RadioButton) settings.budgetsView.getChildAt(1);
        assertEquals("$2.00 a day", second.getText().toString());
        assertTrue(second.isChecked());
        assertEquals("7", settings.durationView.getText().toString());

        // The budget sheet: a budget and days chosen there are saved and show on the step.
        hub.findViewById(R.id.ad_settings_budget_sheet).performClick();
        idle();
        com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment sheet =
                (com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment) settings.getChildFragmentManager().findFragmentByTag("budget_settings");
        // In the sheet: the first budget option, 10 days, then done(). The step's first button
        // must become checked and its duration must read 10.
        sheet.budgetsView.getChildAt(0).performClick();
        sheet.durationView.setText("10");
        sheet.done();
        idle();
        assertTrue(((android.widget.RadioButton) settings.budgetsView.getChildAt(0)).isChecked());
        assertEquals("10", settings.durationView.getText().toString());
        // Amounts are held in hundredths: a value of 100 is $1.00, and 500 later reads "$5.00 a
        // day".
        assertEquals(100, settings.viewModel.session.stateHolder.draftSource.current().dailyBudget.value);

        settings.budgetsView.getChildAt(2).performClick();
        settings.durationView.setText("40");
        hub.findViewById(R.id.ad_settings_next).performClick();
        // With 40 days, Next is refused and the error text gives the allowed range of 1 to 30
        // days. The draft is read only after a valid 14 is entered.
        assertEquals("An ad runs from 1 to 30 days", settings.errorView.getText().toString());
        settings.durationView.setText("14");
        hub.findViewById(R.id.ad_settings_next).performClick();
        // The draft is read from the session's state holder, which holds the values the settings
        // step accepted on Next.
        app.core.AdDraft draft = settings.viewModel.session.stateHolder.draftSource.current();
        assertEquals(500, draft.dailyBudget.value);
        assertEquals("USD", draft.currency);
        assertEquals(14, draft.durationDays);
        // The ad's content is the product's picture, carried as the file URI of the image written
        // above.
        assertEquals(android.net.Uri.fromFile(picture).toString(), draft.content.get(0).uri);

        // The preview shows the ad with the account's info from the ads server, the review publishes it.
        idle();
        // After Next and an idle, the container holds the preview step in place of the settings
        // step.
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container)
                instanceof com.lanvedor.adscreation.lwi.ui.stepped.fragments.adPreview.AdPreviewStepFragment);
        // Before any edit, the preview text is the chosen product's name.
        assertEquals("Linen apron", ((android.widget.TextView) hub.findViewById(R.id.ad_preview_text)).getText().toString());
        // The ad gets its own text in the composer, which the preview and the full preview show.
        hub.findViewById(R.id.ad_preview_edit_text).performClick();
        idle();
        ((android.widget.EditText) hub.findViewById(R.id.ad_text_composer_input)).setText("Fresh bread every morning");
        hub.findViewById(R.id.ad_text_composer_done).performClick();
        idle();
        assertEquals("Fresh bread every morning", ((android.widget.TextView) hub.findViewById(R.id.ad_preview_text)).getText().toString());
        hub.findViewById(R.id.ad_preview_full).performClick();
        // The full preview is its own activity, started with the composed text, and the assertion
        // reads that text back from its preview fragment.
        Intent full = shadowOf(hub).getNextStartedActivity();
        com.lanvedor.adscreation.lwi.ui.hub.v2.AdPreviewActivity fullPreview = Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.hub.v2.AdPreviewActivity.class, full).setup().get();
        assertEquals("Fresh bread every morning", fullPreview.previewFragment.previewText.getText().toString());
        // The toolbar's close (ClickDispatcher2 6) leaves the preview.
        android.view.ViewGroup toolbar = (android.view.ViewGroup) ((android.view.ViewGroup) fullPreview.findViewById(R.id.ad_preview_container).getParent()).getChildAt(0);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(fullPreview.isFinishing());
        hub.findViewById(R.id.ad_preview_next).performClick();
        idle();
        // The review summary is the ad text, a line break, then the budget and duration: 500 in
        // hundredths gives $5.00 a day, for 14 days.
        assertEquals("Fresh bread every morning\n$5.00 a day for 14 days", ((android.widget.TextView) hub.findViewById(R.id.ad_review_summary)).getText().toString());
        // The account has no payment method: the billing check stops the ad at the payment page, and nothing is created.
        hub.findViewById(R.id.ad_review_publish).performClick();
        idle();
        // The failed publish leaves the hub open with this status and starts a payment page, and
        // the store's ads stay empty.
        assertEquals("The ad was not published: Required Billing Action: Add a payment method", ((android.widget.TextView) hub.findViewById(R.id.ad_review_status)).getText().toString());
        Intent payment = shadowOf(hub).getNextStartedActivity();
        com.lanvedor.adscreation.lwi.ui.payment.WebPaymentActivity page = Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.payment.WebPaymentActivity.class, payment).setup().get();
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("Payment is not available."));
        assertEquals(0, adsServerState().getJSONObject("ads").length());

        // Once the account has a payment method, the same Publish creates the ad.
        app.standin.AdsService.addPaymentMethod(new java.io.File(adsStore), "act_1");
        hub.findViewById(R.id.ad_review_publish).performClick();
        idle();
        Intent details = shadowOf(hub).getNextStartedActivity();
        assertEquals(com.lanvedor.adscreation.lwi.ui.hub.v2.HubAdDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A successful publish starts the details screen and finishes the hub.
        assertTrue(hub.isFinishing());
        // The details intent's boost_id is the key of the new ad in the store's ads object. With
        // the extra missing it would be 0, and the lookup would throw JSONException.
        org.json.JSONObject spec = adsServerState().getJSONObject("ads").getJSONObject(String.valueOf(details.getLongExtra("boost_id", 0))).getJSONObject("spec");
        // The stored spec keeps the draft's numbers: a budget of 500 hundredths, 14 days, and the
        // account id seeded above.
        assertEquals(500, spec.getJSONObject("budget").getLong("value"));
        assertEquals(14, spec.getInt("duration_in_days"));
        assertEquals("act_1", spec.getJSONObject("ad_account").getString("id"));
        assertEquals("Fresh bread every morning", spec.getString("text"));
        assertEquals(android.net.Uri.fromFile(picture).toString(), spec.getJSONArray("media").getJSONObject(0).getString("uri"));
        // The picture was uploaded first: the ad names the media id the server gave its bytes.
        assertEquals("7037807198c22a7d2b0807371d763779a84fdfcf", spec.getJSONArray("media_ids").getString(0));
        // The published ad's details load: its status and the page it speaks for.
        com.lanvedor.adscreation.lwi.ui.hub.v2.HubAdDetailsActivity detailsScreen = Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.hub.v2.HubAdDetailsActivity.class, details).setup().get();
        // The details fragment loads the ad off the main thread, so the status is polled for
        // below.
        com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.AdDetailsFragment shown = (com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.AdDetailsFragment)
                detailsScreen.getSupportFragmentManager().findFragmentById(R.id.ad_details_container);
        // Polls up to 150 times, 20 ms apart, until the status reads PENDING, and stops as soon as
        // it does.
        for (int i = 0; i < 150 && !"PENDING".contentEquals(shown.statusText.getText()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("PENDING", shown.statusText.getText().toString());
        assertEquals("Lanvedor Bakery", shown.pageText.getText().toString());
    }

    /**
     * Re-reads and re-parses the whole store file on every call, so each check sees the latest
     * writes. Any I/O or JSON error becomes an AssertionError.
     */
    private org.json.JSONObject adsServerState() {
        try {
            return new org.json.JSONObject(java.nio.file.Files.readString(java.nio.file.Path.of(adsStore)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theEditHubOfARunningAdSendsItsSettingsForReview() throws Exception {
        String store = new java.io.File(context.getFilesDir(), "ads-edited.json").getPath();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store)
                .putString("data_dir", new java.io.File(context.getFilesDir(), "server-edit").getPath()).apply();
        // Seeds one editable, ACTIVE ad 701 with a daily budget of 300 at an offset of 100 in EUR,
        // so 300 / 100 = €3.00, and 12 days. The test checks that the edit keeps the currency and
        // the days.
        java.nio.file.Files.writeString(java.nio.file.Path.of(store), "{\"ads\":{\"701\":{\"id\":701,\"spec\":{\"ad_account\":{\"id\":\"act_1\",\"currency\":\"EUR\"},"
                + "\"boosting_status\":\"ACTIVE\",\"budget\":{\"value\":300,\"offset\":100,\"currency\":\"EUR\"},\"budget_type\":\"DAILY\",\"duration_in_days\":12,"
                + "\"audience\":{\"audience_option\":\"AUTOMATIC\"}},\"campaign_group\":{\"id\":\"cg_1\",\"objective\":\"MESSAGES\",\"ad_insights\":{\"nodes\":[]}},"
                + "\"boosting_info\":{\"can_viewer_edit\":true,\"spent\":{\"value\":0,\"offset\":100},\"duration_completed_in_days\":0,\"time_remaining\":\"12 days\","
                + "\"start_time\":1700000000,\"stop_time\":1700604800},\"context_spec\":{\"page\":{\"id\":\"page-7\",\"name\":\"Ann Shop\"}}}}}");
        // Starts the edit hub with the ad's id as a long, matching the seeded ad.
        Intent intent = new Intent(context, com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity.class).putExtra("boost_id", 701L);
        com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity hub = Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity.class, intent).setup().get();
        android.widget.TextView state = hub.findViewById(R.id.ad_edit_hub_state);
        com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment page = null;
        // Waits up to 100 times, 20 ms apart, until the settings fragment exists, its budget
        // config has loaded and the state text reads ReviewState. If page is still null when the
        // loop ends, the next line throws.
        for (int i = 0; i < 100 && (page == null || page.budgetViewModel.config.getValue() == null || !"ReviewState".contentEquals(state.getText())); i++) {
            Thread.sleep(20);
            idle();
            page = (com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment) hub.getSupportFragmentManager().findFragmentByTag("ad_settings");
        }
        // Opening shows the ad's own budget and changes nothing on the server.
        assertEquals("€3.00 a day", ((android.widget.TextView) page.rowsView.getChildAt(0)).getText().toString());
        assertEquals("ReviewState", state.getText().toString());
        // The file is read again here to show that opening the editor wrote nothing. The ad is
        // still ACTIVE with its budget of 300.
        org.json.JSONObject spec = new org.json.JSONObject(java.nio.file.Files.readString(java.nio.file.Path.of(store))).getJSONObject("ads").getJSONObject("701").getJSONObject("spec");
        assertEquals("ACTIVE", spec.getString("boosting_status"));
        assertEquals(300, spec.getJSONObject("budget").getLong("value"));

        // The budget sheet starts from the ad's own budget and days; only a budget chosen, then Continue:
        // the ad goes back in review with it, in the ad's currency, and its days as they were.
        page.requireView().findViewById(R.id.ad_settings_edit_budget).performClick();
        idle();
        com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment sheet =
                (com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment) page.getChildFragmentManager().findFragmentByTag("budget_settings");
        // The sheet's checked button is found through getCheckedRadioButtonId, so this checks
        // which option starts selected and not only the option texts.
        assertEquals("€3.00 a day", ((android.widget.TextView) sheet.budgetsView.findViewById(sheet.budgetsView.getCheckedRadioButtonId())).getText().toString());
        assertEquals("12", sheet.durationView.getText().toString());
        sheet.budgetsView.getChildAt(0).performClick();
        // Closes the sheet through its doneButton, while the other tests call done() directly.
        sheet.doneButton.performClick();
        idle();
        hub.findViewById(R.id.ad_edit_hub_continue).performClick();
        // Polls the store file up to 100 times until the status is no longer ACTIVE, parsing the
        // file again each time because the spec object read earlier does not change.
        for (int i = 0; i < 100 && "ACTIVE".equals(spec.getString("boosting_status")); i++) {
            Thread.sleep(20);
            idle();
            spec = new org.json.JSONObject(java.nio.file.Files.readString(java.nio.file.Path.of(store))).getJSONObject("ads").getJSONObject("701").getJSONObject("spec");
        }
        assertEquals("PENDING", spec.getString("boosting_status"));
        // The first option is 100 hundredths in the ad's own currency, EUR, and the 12 days are
        // kept because only the budget was changed.
        assertEquals(100, spec.getJSONObject("budget").getLong("value"));
        assertEquals("EUR", spec.getJSONObject("budget").getString("currency"));
        assertEquals(12, spec.getInt("duration_in_days"));

        // Close finishes the hub without further changes.
        hub.findViewById(R.id.ad_edit_hub_close).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void theEditedAdsSettingsPageTakesTheBudgetChosenInTheBudgetSheet() throws Exception {
        String store = new java.io.File(context.getFilesDir(), "ads-settings.json").getPath();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store)
                .putString("data_dir", new java.io.File(context.getFilesDir(), "server-settings").getPath()).apply();
        // This ad's spec has only a status, with no budget, so the page falls back to the config's
        // default, $2.00 a day.
        java.nio.file.Files.writeString(java.nio.file.Path.of(store), "{\"ads\":{\"702\":{\"id\":702,\"spec\":{\"boosting_status\":\"ACTIVE\"}}}}");
        Intent intent = new Intent(context, com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity.class).putExtra("boost_id", 702L);
        com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity hub = Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity.class, intent).setup().get();
        com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment page = null;
        // Waits only for the fragment to exist. The first row already shows the default budget
        // before the budget config is ready.
        for (int i = 0; i < 100 && page == null; i++) {
            Thread.sleep(20);
            idle();
            page = (com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment) hub.getSupportFragmentManager().findFragmentByTag("ad_settings");
        }
        // The loaded settings (the config's default budget) show on the page the navigator went to.
        assertEquals("$2.00 a day", ((android.widget.TextView) page.rowsView.getChildAt(0)).getText().toString());
        // The sheet is opened only after the budget config has loaded, and the next loop waits for
        // that.
        for (int i = 0; i < 100 && page.budgetViewModel.config.getValue() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        page.requireView().findViewById(R.id.ad_settings_edit_budget).performClick();
        idle();
        com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment sheet =
                (com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment) page.getChildFragmentManager().findFragmentByTag("budget_settings");
        sheet.budgetsView.getChildAt(0).performClick();
        sheet.durationView.setText("10");
        sheet.done();
        idle();
        assertEquals("$1.00 a day", ((android.widget.TextView) page.rowsView.getChildAt(0)).getText().toString());
        // The navigator's current settings hold the new budget as 100 hundredths. The field name
        // consent is used as it stands.
        assertEquals(100, page.navigator.getCurrentSettings().consent.value);
        // The view model's rows follow, each through its holder: the new budget and days among them.
        String rows = rowTexts(page.rowsList);
        // The newline in the expected text makes the match stop at the end of one TextView,
        // because rowTexts ends each view's text with '\n'.
        assertTrue(rows, rows.contains("Budget: $1.00 a day for 10 days\n"));
        // The estimated reach is a summary row: its title, then its text.
        assertTrue(rows, rows.contains("APKTOOL_DUMMYVAL_0x7f1216c8\n"));
    }

    /** The texts the settings rows show, one a line, once the list is laid out. */
    private static String rowTexts(androidx.recyclerview.widget.RecyclerView list) {
        // Measures at an exact width of 480 and an unspecified height, then lays out, so the
        // adapter's items become child views before their text is read.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // Texts are collected depth-first in child order, one view per line.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            appendTexts(list.getChildAt(i), rows);
        }
        return rows.toString();
    }

    /**
     * Only TextViews add text; for a ViewGroup the children are visited in order. Any other kind
     * of view adds nothing.
     */
    private static void appendTexts(android.view.View view, StringBuilder rows) {
        if (view instanceof android.widget.TextView) {
            rows.append(((android.widget.TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    @Test
    public void theSettingsPagesCurrentLocationRowLooksTheLocationUpWhenTapped() throws Exception {
        // Turns the current-location flag on before the edit hub is built.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("5734", true).commit();
        String store = new java.io.File(context.getFilesDir(), "ads-location.json").getPath();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store)
                .putString("data_dir", new java.io.File(context.getFilesDir(), "server-location").getPath()).apply();
        java.nio.file.Files.writeString(java.nio.file.Path.of(store), "{\"ads\":{\"703\":{\"id\":703,\"spec\":{\"boosting_status\":\"ACTIVE\"}}}}");
        Intent intent = new Intent(context, com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity.class).putExtra("boost_id", 703L);
        com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity hub = Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity.class, intent).setup().get();
        com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment page = null;
        // Waits until the fragment exists and its adapter has items, so the compact row list has
        // been filled at least once.
        for (int i = 0; i < 100 && (page == null || page.adapter.getItemCount() == 0); i++) {
            Thread.sleep(20);
            idle();
            page = (com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment) hub.getSupportFragmentManager().findFragmentByTag("ad_settings");
        }
        // Without a current location the compact list has no row for it.
        assertTrue(!rowTexts(page.rowsList).contains("Use my current location"));
        // Sets a current location directly on the view model's config, then refreshAll rebuilds
        // the rows. The row only appears after that rebuild and an idle.
        page.viewModel.currentLocationConfig.location = new core.CurrentLocation("Lisbon", 38.72, -9.14, 10);
        page.viewModel.refreshAll();
        idle();
        androidx.recyclerview.widget.RecyclerView list = page.rowsList;
        assertTrue(rowTexts(list).contains("Use my current location"));
        android.view.View row = null;
        // Keeps the last child whose holder is a ClickableHolder, because later matches overwrite
        // earlier ones. If no child matches, row stays null and the click throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof app.core.ClickableHolder) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        // The tap reaches the view model (DispatchingClickListener 17), which starts the lookup.
        assertTrue(page.viewModel.adsLogger.loggedEvents.toString(), page.viewModel.adsLogger.loggedEvents.contains("row:3:2"));
        // A non-null locationJob shows that the lookup was started; its result is not awaited.
        assertTrue(page.viewModel.locationJob != null);
    }

    @Test
    public void aPromotedVideoPlaysWhileTheScreenIsStartedAndKeepsItsPicturesInItsOwnCache() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("video_uri", "file:///sdcard/promo.mp4");
        // Reaches the video promotion through an action that carries the arguments Bundle, so no
        // catalog product or flag is needed.
        openTab(home).handleAction(new X.PromoteVideoAction(args));
        ActivityController<VideoPromotionActivity> controller = Robolectric.buildActivity(VideoPromotionActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        VideoPromotionActivity promotion = controller.get();
        // The player's own view is the first child of the player container.
        assertEquals(promotion.player.player.getView(), ((ViewGroup) promotion.findViewById(R.id.video_promotion_player)).getChildAt(0));
        assertTrue(promotion.player.player.exoPlayer.getPlayWhenReady());
        assertEquals("file:///sdcard/promo.mp4", promotion.player.player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // The player's picture cache is a directory named video_promotion_cache in the app's cache
        // dir, and the test expects it to exist once the screen is set up.
        assertTrue(new java.io.File(context.getCacheDir(), "video_promotion_cache").isDirectory());
        // Pausing and stopping the screen clears playWhenReady, and starting it again sets it, so
        // playback follows the activity's started state.
        controller.pause().stop();
        assertTrue(!promotion.player.player.exoPlayer.getPlayWhenReady());
        controller.start();
        assertTrue(promotion.player.player.exoPlayer.getPlayWhenReady());
        // A tap on the video shows its call to action (DispatchingClickListener 40); Close (41) leaves.
        promotion.findViewById(R.id.video_promotion_overlay).performClick();
        assertEquals(android.view.View.VISIBLE, promotion.findViewById(R.id.video_promotion_cta).getVisibility());
        assertTrue(promotion.ctaVisible.get());
        promotion.findViewById(R.id.video_promotion_close).performClick();
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void withTheHubsNextButtonATapOnlyChoosesAndNextGoesOnWithTheChoice() {
        // Turns on the hub's Next button. A row tap then only records the choice.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("3865", true).apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openTab(home).handleAction(new X.CreateAdAction(1));
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        ViewGroup rows = hub.findViewById(R.id.hub_create_ad_items);

        // The camera opens the media picker (the gallery opens the grid picker: GridMediaPickerJobTest).
        rowNamed(rows, "APKTOOL_DUMMYVAL_0x7f120176").performClick();
        idle();
        // No activity has started after the tap, so the choice alone does not move on.
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
        // The Next row is matched by the text of its string resource, so the test does not depend
        // on the current translation of the label.
        rowNamed(rows, context.getString(R.string.hub_create_ad_next)).performClick();
        idle();
        // Only Next opens the media picker, using the camera choice recorded by the earlier tap.
        assertEquals(com.lanvedor.gallerypicker.MediaPicker.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void adsEducationShowsTheRecommendationForItsContent() {
        EducationalNuxActivity nux = Robolectric.buildActivity(EducationalNuxActivity.class).setup().get();
        // Idles Robolectric's main looper directly rather than going through the idle() helper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No content chosen yet, for an account that may advertise: the generic copy.
        assertEquals(nux.getString(R.string.APKTOOL_DUMMYVAL_0x7f120d02), ((android.widget.TextView) nux.findViewById(R.id.nux_recommendation_title)).getText().toString());
        assertEquals(nux.getString(R.string.APKTOOL_DUMMYVAL_0x7f1210e2), ((android.widget.Button) nux.findViewById(R.id.get_started_btn)).getText().toString());
    }

    @Test
    public void adsEducationLogsEachTimeItIsResumed() {
        ActivityController<EducationalNuxActivity> controller = Robolectric.buildActivity(EducationalNuxActivity.class).setup();
        // setup() resumes the activity once, and pause then resume resumes it again.
        controller.pause().resume();
        java.util.List<String> logged = controller.get().viewModel.analytics.loggedEvents;
        // Counts only exact "screen:8:1" entries, so other events in the log do not matter: 1 from
        // setup's resume + 1 from the later resume = 2.
        assertEquals(2, logged.stream().filter("screen:8:1"::equals).count());
    }
}
