/*
 * Drives the stepped ad creation in the UI up to its settings step and checks the targeting it
 * publishes. settingsStep points the app's server preferences at a per-test data folder and ads
 * store file, seeds that file with the given JSON, opens the hub from the tools tab and picks a
 * picture. It also records the file's path in adsStore, which publishedAudience and later
 * assertions read, so it must run first in every test. Tests choose a place by search, by a saved
 * audience or by a map point, go on through preview and review, and read the published ad's
 * audience back from the file. The last test checks that an account needing certification is shown
 * the non-discrimination policy before its ad can be published.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.adscreation.lwi.ui.settings.AdLocationPickerWithMapsFragment;
import com.lanvedor.adscreation.lwi.ui.settings.AudienceListFragment;
import com.lanvedor.adscreation.lwi.ui.settings.AudienceSettingsFragment;
import com.lanvedor.adscreation.lwi.ui.settings.LocationSearchActivity;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyHostDialog;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings.AdSettingsStepFragment;
import com.lanvedor.businesstools.BizToolsTabFragment;
import com.lanvedor.w4y.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad's targeting reached from the ad creation's settings step: the places it is shown in and its audience. */
@RunWith(RobolectricTestRunner.class)
public class AdTargetingJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static TextView rowNamed(ViewGroup rows, String name) {
        // Returns the first TextView child whose whole text equals the name; children of other
        // view types are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView && ((TextView) rows.getChildAt(i)).getText().toString().equals(name)) {
                return (TextView) rows.getChildAt(i);
            }
        }
        // The AssertionError names the missing row in the test report.
        throw new AssertionError(name + " not listed");
    }

    /**
     * Path of the ads store file, set by settingsStep and read back after publishing.
     */
    private String adsStore;

    /** The ad creation opened from the tools tab, a picture chosen: its settings step. */
    private SteppedAdCreationHubActivity settingsStep(String adsState) throws Exception {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        adsStore = new File(context.getFilesDir(), "ads-targeting.json").getPath();
        // The server preferences get the data folder and the store file's path before any activity
        // is built.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-targeting").getPath()).putString("ads_store", adsStore).apply();
        // The file is overwritten on every call, so each test starts from exactly the JSON it
        // passes.
        Files.writeString(Path.of(adsStore), adsState);
        // Gives act_1 a payment method in the store file, after the file is seeded.
        app.standin.AdsService.addPaymentMethod(new File(adsStore), "act_1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainLooper.idle(20);
        ((BizToolsTabFragment) home.businessTab).handleAction(new X.CreateAdAction(1));
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MainLooper.idle(20);
        // The picture row; the picker it starts is answered just below.
        rowNamed(hub.findViewById(R.id.hub_create_ad_items), "APKTOOL_DUMMYVAL_0x7f120176").performClick();
        MainLooper.idle(20);
        File picture = new File(context.getFilesDir(), "place.jpg");
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        // The picture goes back as the picker's result, as one file URI in EXTRA_STREAM.
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(Uri.fromFile(picture)))));
        MainLooper.idle(20);
        return hub;
    }

    @Test
    public void theSettingsStepsLocationRowChoosesAPlaceThatThePublishedAdTargets() throws Exception {
        SteppedAdCreationHubActivity hub = settingsStep("{\"accounts\":{\"act_1\":{}}}");
        TextView location = hub.findViewById(R.id.ad_settings_location);
        // The label shown before any place is chosen.
        assertEquals("Choose where to show the ad", location.getText().toString());
        location.performClick();
        Intent searchIntent = shadowOf(hub).getNextStartedActivity();
        // The search activity is started with screen_type 1.
        assertEquals(1, searchIntent.getIntExtra("screen_type", 0));
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, searchIntent).setup().get();
        // Typing a prefix and idling lets the matching places be listed.
        search.searchBar.setText("Portu");
        MainLooper.idle(20);
        rowNamed(search.findViewById(R.id.location_search_results), "Portugal").performClick();
        // The search activity's result intent is handed to the hub as the answer to the intent it
        // started.
        shadowOf(hub).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        MainLooper.idle(20);
        assertEquals("Portugal", location.getText().toString());

        // Next from settings; publishedAudience goes on from the preview step.
        hub.findViewById(R.id.ad_settings_next).performClick();
        JSONObject audience = publishedAudience(hub);
        assertEquals("Portugal", audience.getJSONArray("geo_locations").getJSONObject(0).getString("name"));
        // A place found by search is kept as a COUNTRY with its name.
        assertEquals("COUNTRY", audience.getJSONArray("geo_locations").getJSONObject(0).getString("type"));
    }

    /** The row of the audience list (or any row group) whose text starts with the text. */
    /** Goes on from the settings through the preview to publish; the published ad's audience as the ads server keeps it. */
    private JSONObject publishedAudience(SteppedAdCreationHubActivity hub) throws Exception {
        MainLooper.idle(20);
        // Preview's next, then review's publish, each followed by idling so the next step is
        // shown.
        hub.findViewById(R.id.ad_preview_next).performClick();
        MainLooper.idle(20);
        hub.findViewById(R.id.ad_review_publish).performClick();
        MainLooper.idle(20);
        // The activity started after publishing carries the ad's boost_id. If the extra is
        // missing, the default 0 makes the lookup below throw a JSONException.
        long boostId = shadowOf(hub).getNextStartedActivity().getLongExtra("boost_id", 0);
        // The published ad sits under ads, keyed by its boost id as a string, with its audience
        // inside spec.
        return new JSONObject(Files.readString(Path.of(adsStore))).getJSONObject("ads").getJSONObject(String.valueOf(boostId))
                .getJSONObject("spec").getJSONObject("audience");
    }

    private static TextView rowStarting(ViewGroup rows, String start) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Like rowNamed but matches the start of the text, which the audience rows need since
            // they hold several lines.
            if (rows.getChildAt(i) instanceof TextView && ((TextView) rows.getChildAt(i)).getText().toString().startsWith(start)) {
                return (TextView) rows.getChildAt(i);
            }
        }
        throw new AssertionError(start + " not listed");
    }

    @Test
    public void aSavedAudienceIsListedEditedOnTheAdsServerAndChosenForThePublishedAd() throws Exception {
        // The seeded store holds one saved audience, act_1_1, under account act_1: Portugal, ages
        // 25 to 40.
        SteppedAdCreationHubActivity hub = settingsStep("{\"accounts\":{\"act_1\":{}},\"audiences\":{\"act_1\":{\"act_1_1\":{\"id\":\"act_1_1\","
                + "\"name\":\"Lisbon fans\",\"geo_locations\":[{\"type\":\"COUNTRY\",\"name\":\"Portugal\"}],\"age_min\":25,\"age_max\":40,\"gender\":0}}}}");
        hub.findViewById(R.id.ad_settings_audience).performClick();
        MainLooper.idle(20);
        AdSettingsStepFragment step = (AdSettingsStepFragment) hub.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof AdSettingsStepFragment).findFirst().get();
        AudienceListFragment list = (AudienceListFragment) step.getChildFragmentManager().findFragmentByTag("audience_list");
        TextView saved = rowStarting(list.itemsView, "Lisbon fans");
        // A row shows the name, its places and "min - max" ages on three lines.
        assertEquals("Lisbon fans\nPortugal\n25 - 40", saved.getText().toString());

        // Its Edit (the view after its row) opens its settings; a second place is added and saved.
        list.itemsView.getChildAt(list.itemsView.indexOfChild(saved) + 1).performClick();
        // The Edit view follows its audience's row among itemsView's children.
        MainLooper.idle(20);
        // The audience settings live in the list's child fragment manager under the tag
        // audience_settings.
        AudienceSettingsFragment settings = (AudienceSettingsFragment) list.getChildFragmentManager().findFragmentByTag("audience_settings");
        settings.getDialog().findViewById(R.id.audience_settings_edit_locations).performClick();
        Intent searchIntent = shadowOf(hub).getNextStartedActivity();
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, searchIntent).setup().get();
        search.searchBar.setText("Spai");
        MainLooper.idle(20);
        rowNamed(search.findViewById(R.id.location_search_results), "Spain").performClick();
        shadowOf(hub).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        MainLooper.idle(20);
        // The settings field joins the places with a comma and a space.
        assertEquals("Portugal, Spain", settings.locationView.getText().toString());
        settings.getDialog().findViewById(R.id.audience_settings_done).performClick();
        MainLooper.idle(20);
        // Done writes the edited audience back into the store file, with Spain after Portugal.
        JSONObject kept = new JSONObject(Files.readString(Path.of(adsStore))).getJSONObject("audiences").getJSONObject("act_1").getJSONObject("act_1_1");
        assertEquals("Spain", kept.getJSONArray("geo_locations").getJSONObject(1).getString("name"));
        // The list row joins the same places with a semicolon and a space.
        assertEquals("Lisbon fans\nPortugal; Spain\n25 - 40", rowStarting(list.itemsView, "Lisbon fans").getText().toString());

        // Chosen and done: the ad targets the saved audience's places.
        rowStarting(list.itemsView, "Lisbon fans").performClick();
        // The chosen row gains a check mark and a space before its name.
        assertEquals("\u2713 Lisbon fans\nPortugal; Spain\n25 - 40", rowStarting(list.itemsView, "\u2713").getText().toString());
        list.getDialog().findViewById(R.id.audience_list_done).performClick();
        MainLooper.idle(20);
        // Done on the list copies the audience's places into the settings' location field.
        assertEquals("Portugal, Spain", ((TextView) hub.findViewById(R.id.ad_settings_location)).getText().toString());
        hub.findViewById(R.id.ad_settings_next).performClick();
        JSONObject audience = publishedAudience(hub);
        // The published audience keeps both places.
        assertEquals(2, audience.getJSONArray("geo_locations").length());
    }

    @Test
    public void theSettingsStepsMapPicksThePointThatTheAdTargets() throws Exception {
        android.location.Location last = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        last.setLatitude(38.72);
        last.setLongitude(-9.14);
        // The last known GPS location is set before the hub is built, so the map's current
        // location is 38.72, -9.14.
        shadowOf((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, last);
        SteppedAdCreationHubActivity hub = settingsStep("{\"accounts\":{\"act_1\":{}}}");
        hub.findViewById(R.id.ad_settings_map).performClick();
        MainLooper.idle(20);
        // The map picker replaces the settings in the hub's step container.
        AdLocationPickerWithMapsFragment picker = (AdLocationPickerWithMapsFragment) hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container);

        // Confirm takes only a point shown. Without an address the centre is the current location; with one, its address.
        assertEquals(false, hub.findViewById(R.id.map_location_confirm).isEnabled());
        // With no address from the geocoder, a pick labels the point as the current location at
        // the last known coordinates.
        hub.findViewById(R.id.map_location_pick).performClick();
        assertEquals("Your current location", picker.selectedLocation.title);
        assertEquals(38.72, picker.selectedLocation.point.lat, 0.001);
        assertEquals(true, hub.findViewById(R.id.map_location_confirm).isEnabled());
        // Clearing drops the selection and disables confirm again.
        hub.findViewById(R.id.map_location_clear).performClick();
        assertEquals(null, picker.selectedLocation);
        assertEquals(false, hub.findViewById(R.id.map_location_confirm).isEnabled());
        android.location.Address address = new android.location.Address(java.util.Locale.ENGLISH);
        address.setAddressLine(0, "Rua Augusta 1, Lisboa");
        // The geocoder now answers with an address, whose first line labels the next pick.
        shadowOf(picker.geocoder).setFromLocation(List.of(address));
        hub.findViewById(R.id.map_location_pick).performClick();
        assertEquals("Rua Augusta 1, Lisboa", ((TextView) hub.findViewById(R.id.map_location_label)).getText().toString());

        // Confirmed, the point is the ad's place on its settings.
        hub.findViewById(R.id.map_location_confirm).performClick();
        MainLooper.idle(20);
        // The ads server places the point first.
        for (int i = 0; i < 150 && !"Rua Augusta 1, Lisboa".equals(((TextView) hub.findViewById(R.id.ad_settings_location)).getText().toString()); i++) {
            MainLooper.idle(1);
        }
        // The loop allows up to 150 single idle rounds for the settings to show the confirmed
        // address.
        assertEquals("Rua Augusta 1, Lisboa", ((TextView) hub.findViewById(R.id.ad_settings_location)).getText().toString());
        hub.findViewById(R.id.ad_settings_next).performClick();
        // The draft's first place is a CUSTOM_LOCATION named by the address.
        app.core.LocationEntryV2 place = (app.core.LocationEntryV2) ((com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings.AdSettingsStepFragment)
                hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container)).viewModel.session.stateHolder.draftSource.current().geoLocations.get(0);
        assertEquals(app.core.LocationType.CUSTOM_LOCATION, place.type);
        assertEquals("Rua Augusta 1, Lisboa", place.name);

        // Published, the ad targets the point within the radius.
        JSONObject location = publishedAudience(hub).getJSONArray("geo_locations").getJSONObject(0);
        // The published place keeps the picked coordinates, with a radius of 5.
        assertEquals(38.72, location.getDouble("latitude"), 0.001);
        assertEquals(-9.14, location.getDouble("longitude"), 0.001);
        assertEquals(5, location.getInt("radius"));
    }

    @Test
    public void anAccountThatMustCertifyTheNonDiscriminationPolicyIsAskedToBeforeItsAdIsPublished() throws Exception {
        // An ab prop is turned on in the ab_props preferences before the hub is built.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("5128", true).apply();
        // The seeded account requires certification.
        SteppedAdCreationHubActivity hub = settingsStep("{\"accounts\":{\"act_1\":{\"certification_required\":true}}}");
        hub.findViewById(R.id.ad_settings_next).performClick();
        MainLooper.idle(20);
        hub.findViewById(R.id.ad_preview_next).performClick();
        MainLooper.idle(20);
        hub.findViewById(R.id.ad_review_publish).performClick();
        MainLooper.idle(20);
        // Publishing is refused: no activity starts, and the status text gives the reason.
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
        assertEquals("The ad was not published: Certify the non-discrimination policy first", ((TextView) hub.findViewById(R.id.ad_review_status)).getText().toString());
        androidx.fragment.app.Fragment review = hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container);
        // The policy opens as a dialog in the review fragment's child fragment manager.
        DiscriminationPolicyHostDialog host = (DiscriminationPolicyHostDialog) review.getChildFragmentManager().findFragmentByTag("DiscriminationPolicyHostDialog");
        MainLooper.idle(20);
        DiscriminationPolicyFragment policy = (DiscriminationPolicyFragment) host.getChildFragmentManager().findFragmentById(R.id.policy_container);
        // The dialog cannot be cancelled, so the user must act on the policy.
        assertEquals(false, host.isCancelable());

        // See the full policy (DispatchingClickListener 20) opens it over the screen.
        policy.requireView().findViewById(R.id.see_full_policy).performClick();
        MainLooper.idle(20);
        // The full policy is added to the policy fragment's own child fragment manager.
        assertTrue(policy.getChildFragmentManager().findFragmentByTag("DiscriminationPolicyFullFragment") != null);
        // Accept (22) certifies the account on the ads server.
        policy.acceptButton.button.performClick();
        MainLooper.idle(20);
        // After accepting, the dialog is gone from the review fragment.
        assertEquals(null, review.getChildFragmentManager().findFragmentByTag("DiscriminationPolicyHostDialog"));
        // The store file records act_1 as certified.
        assertEquals(true, new JSONObject(Files.readString(Path.of(adsStore))).getJSONObject("certified").getBoolean("act_1"));
        hub.findViewById(R.id.ad_review_publish).performClick();
        MainLooper.idle(20);
        // A second publish now goes through and opens the ad details activity.
        assertEquals(com.lanvedor.adscreation.lwi.ui.hub.v2.HubAdDetailsActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
