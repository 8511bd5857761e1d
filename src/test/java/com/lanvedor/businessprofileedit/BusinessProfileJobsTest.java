/*
 * Walks the business profile editors. The business tools tab on the home screen opens
 * EditBusinessProfileActivity, whose rows start editor activities or open a text sheet. Each save
 * is checked by asking a ProfileServer, opened on the same data folder, for the stored field, and
 * often also by opening the profile again. Robolectric only records started activities, so each
 * test builds the next screen from the intent it recorded. The helpers share the per-test dataDir
 * set in @Before, and idle drains the main looper for twenty rounds after each step that loads or
 * saves.
 */
package com.lanvedor.businessprofileedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.standin.ProfileServer;

import com.lanvedor.HomeActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The business profile jobs reached from the business tools tab: J01 and its editors of J02, J03 and J08. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileJobsTest {
    private Context context;
    private File dataDir;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // A folder of its own per test, so that a save an earlier test left running cannot write over this one's.
        dataDir = new File(context.getFilesDir(), "server-test-" + System.nanoTime());
        dataDir.mkdirs();
        // The profile_name preference is what the profile shows as its name before anything is
        // edited.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").putString("profile_name", "Corner Shop").apply();
        // The app's server folder is this test's own folder, the same one keptOnServer opens.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
    }

    private static void idle() {
        com.lanvedor.MainLooper.idle(20);
    }

    /** Opens the tool with the title from the launcher's business tools tab; returns its intent. */
    private Intent openTool(int titleRes) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        // Clicks every row whose text equals the title. If none matches, getNextStartedActivity
        // returns null and the caller fails on it.
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (context.getString(titleRes).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                tools.getChildAt(i).performClick();
            }
        }
        return shadowOf(home).getNextStartedActivity();
    }

    private ProfileEditTextBottomSheetDialogFragment editField(EditBusinessProfileActivity activity, View field, String text) {
        field.performClick();
        idle();
        // The sheet is found by type among the activity's fragments; get() throws if the tap
        // opened no sheet.
        ProfileEditTextBottomSheetDialogFragment sheet = (ProfileEditTextBottomSheetDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileEditTextBottomSheetDialogFragment).findFirst().get();
        sheet.input.setText(text);
        // The sheet is returned so callers can check its error view and whether it stayed open
        // after Save.
        sheet.getView().findViewById(R.id.profile_edit_save).performClick();
        idle();
        return sheet;
    }

    private String keptOnServer(String field) {
        // A new server on the same folder answers a get iq for the profile. A field with no node
        // gives null, which the tests read as "not saved".
        ProtocolNode reply = new ProfileServer(dataDir).handle("15550001", ProtocolNode.wrap(ProtocolNode.create("business_profile", null, null), "iq", new NodeAttribute[]{new NodeAttribute("type", "get")}));
        ProtocolNode value = reply.getChild("business_profile").getChild(field);
        return value == null ? null : value.content;
    }

    @Test
    public void profileEditedFromTheToolsTabIsKeptByTheServerAndShownAgain() throws Exception {
        Intent intent = openTool(R.string.business_tool_edit_profile);
        assertEquals(EditBusinessProfileActivity.class.getName(), intent.getComponent().getClassName());
        EditBusinessProfileActivity activity = Robolectric.buildActivity(EditBusinessProfileActivity.class, intent).setup().get();
        idle();
        assertEquals("Corner Shop", activity.nameField.getText());
        editField(activity, activity.descriptionField, "Fresh bread every morning");
        assertEquals("Fresh bread every morning", activity.descriptionField.getText());
        assertEquals("Fresh bread every morning", keptOnServer("description"));
        // Two fields saved at the same moment through the app's connection are both kept.
        app.core.ProfileSaver saver = app.core.ProfileSaver.of(activity);
        // The latch releases both threads at once so their exchanges overlap. join waits for both
        // before the profile is reopened.
        java.util.concurrent.CountDownLatch start = new java.util.concurrent.CountDownLatch(1);
        java.util.List<Thread> saves = new java.util.ArrayList<>();
        for (String[] field : new String[][]{{"email", "bakery@example.org"}, {"website1", "https://bakery.example.org"}}) {
            saves.add(new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    // An interrupted thread saves nothing.
                    return;
                }
                saver.exchange(java.util.Collections.singletonMap(field[0], field[1]));
            }));
        }
        saves.forEach(Thread::start);
        start.countDown();
        for (Thread save : saves) {
            save.join();
        }
        // Reopening reads all three fields back, so a save that overwrote another field would fail
        // one of these checks.
        EditBusinessProfileActivity reopened = Robolectric.buildActivity(EditBusinessProfileActivity.class, intent).setup().get();
        idle();
        assertEquals("Fresh bread every morning", reopened.descriptionField.getText());
        assertEquals("bakery@example.org", reopened.emailField.getText());
        assertEquals("https://bakery.example.org", reopened.website1Field.getText());
    }

    @Test
    public void anEmailTheServerRefusesStaysInTheSheetWithTheError() {
        // Built without the tools-tab intent, straight from the activity class.
        EditBusinessProfileActivity activity = Robolectric.buildActivity(EditBusinessProfileActivity.class).setup().get();
        idle();
        ProfileEditTextBottomSheetDialogFragment sheet = editField(activity, activity.emailField, "not-an-address");
        // A refused email shows the sheet's error, keeps the sheet added, stores nothing and
        // leaves the field empty.
        assertEquals(View.VISIBLE, sheet.error.getVisibility());
        assertTrue(sheet.isAdded());
        assertEquals(null, keptOnServer("email"));
        assertEquals("", activity.emailField.getText());
    }

    /** J70, the profile side: the profile's advertise card starts the ad creation. */
    @Test
    public void theProfilesAdvertiseCardStartsTheAdCreation() {
        org.robolectric.android.controller.ActivityController<EditBusinessProfileActivity> controller =
                Robolectric.buildActivity(EditBusinessProfileActivity.class, openTool(R.string.business_tool_edit_profile)).setup();
        EditBusinessProfileActivity activity = controller.get();
        idle();
        assertEquals(View.VISIBLE, activity.advertiseFragment.advertiseProfileActionsContainer.getVisibility());
        activity.advertiseFragment.getView().findViewById(R.id.advertise_profile_button).performClick();
        Intent creation = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity.class.getName(), creation.getComponent().getClassName());
        // The ad creation is started with the BIZ_TAB entry point.
        assertEquals("BIZ_TAB", creation.getStringExtra("entry_point"));
        // The actions hide while the ad creation is open and show again on return to the profile.
        assertEquals(View.GONE, activity.advertiseFragment.advertiseProfileActionsContainer.getVisibility());
        // Pausing and resuming act as leaving for the ad creation and coming back.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.advertiseFragment.advertiseProfileActionsContainer.getVisibility());
    }

    private EditBusinessProfileActivity openProfile() {
        EditBusinessProfileActivity activity = Robolectric.buildActivity(EditBusinessProfileActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void addressWithItsMapPinIsKeptAndShownOnTheProfile() {
        EditBusinessProfileActivity profile = openProfile();
        profile.addressField.performClick();
        Intent editor = shadowOf(profile).getNextStartedActivity();
        com.lanvedor.businessprofileaddress.SetBusinessAddressActivity address = Robolectric.buildActivity(com.lanvedor.businessprofileaddress.SetBusinessAddressActivity.class, editor).setup().get();
        address.addressInput.setText("1 Market Street");
        address.mapRow.performClick();
        idle();
        // The map row starts the location picker for a result. Only the prefix of its class name
        // is checked.
        Intent picker = shadowOf(address).getNextStartedActivityForResult().intent;
        assertTrue(picker.getComponent().getClassName().startsWith("com.lanvedor.businessprofileaddress.location.BusinessLocationPickerWith"));
        // Hands back 52.5 and 13.4 as the picked latitude and longitude.
        shadowOf(address).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putExtra("ARG_LATITUDE", 52.5).putExtra("ARG_LONGITUDE", 13.4));
        address.findViewById(R.id.business_address_save).performClick();
        idle();
        assertTrue(address.isFinishing());
        assertEquals("1 Market Street", keptOnServer("address"));
        // The latitude is kept on the server as text.
        assertEquals("52.5", keptOnServer("latitude"));
        EditBusinessProfileActivity reopened = openProfile();
        assertEquals("1 Market Street", reopened.addressField.getText());
        // The longitude is read back as a double from the reopened profile's state; a delta of 0.0
        // requires an exact match.
        assertEquals(13.4, reopened.profileState.address.location.longitude, 0.0);
    }

    @Test
    public void phoneRowOpensTheChangeNumberOverviewOfTheRegisteredNumber() {
        EditBusinessProfileActivity profile = openProfile();
        profile.findViewById(R.id.business_phone_number).performClick();
        Intent overview = shadowOf(profile).getNextStartedActivity();
        assertEquals("com.lanvedor.registration.ChangeNumberOverview", overview.getComponent().getClassName());
        com.lanvedor.registration.ChangeNumberOverview screen = Robolectric.buildActivity(com.lanvedor.registration.ChangeNumberOverview.class, overview).setup().get();
        // The overview text must include the registered number from the account preferences.
        assertTrue(screen.overview.getText().toString().contains("15550001"));
    }

    @Test
    public void serviceAreasAreEditedWithTheAddressWhenTheirFlagIsOn() {
        // With this ab_props flag on before the profile opens, the address row is expected to
        // start the service-area address editor.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("2153", true).apply();
        EditBusinessProfileActivity profile = openProfile();
        profile.addressField.performClick();
        Intent editor = shadowOf(profile).getNextStartedActivity();
        com.lanvedor.businessdirectory.view.activity.SetBusinessAddressWithServiceAreaActivity address = Robolectric.buildActivity(com.lanvedor.businessdirectory.view.activity.SetBusinessAddressWithServiceAreaActivity.class, editor).setup().get();
        address.addressInput.setText("1 Market Street");
        // Two areas in one comma-separated text. The server keeps the text as typed, and the
        // profile state splits it into Old Town and Harbour.
        address.serviceAreaInput.setText("Old Town, Harbour");
        address.findViewById(R.id.business_address_save).performClick();
        idle();
        assertEquals("Old Town, Harbour", keptOnServer("service_area"));
        assertEquals(java.util.Arrays.asList("Old Town", "Harbour"), openProfile().profileState.serviceAreas);
    }

    @Test
    public void openingHoursAndCategoriesAreKeptByTheServer() {
        EditBusinessProfileActivity profile = openProfile();
        profile.businessHoursField.performClick();
        BusinessHoursSettingsActivity hours = Robolectric.buildActivity(BusinessHoursSettingsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // The first child of the content root holds the day views, and the day view at index 2 is
        // used as Tuesday.
        ViewGroup days = (ViewGroup) ((ViewGroup) hours.findViewById(android.R.id.content)).getChildAt(0);
        BusinessHoursDayView tuesday = (BusinessHoursDayView) ((ViewGroup) days.getChildAt(0)).getChildAt(2);
        ((View) tuesday.openToggle.getParent()).performClick();
        // Opening the day gives it a first entry whose times are picked here. The entry added next
        // gets no picked time and is stored as 09:00 to 17:00.
        pickTime(tuesday, 0, 7, 30);
        pickTime(tuesday, 2, 14, 0);
        tuesday.addButton.performClick();
        assertEquals(2, tuesday.hoursHolder.entries.size());
        hours.findViewById(R.id.business_hours_save).performClick();
        idle();
        // Times are kept as minutes since midnight: 07:30 is 450, 14:00 is 840, 09:00 is 540 and
        // 17:00 is 1020, with entries joined by commas.
        assertEquals("3:450-840,540-1020", keptOnServer("hours"));

        profile.categoryView.performClick();
        com.lanvedor.businessprofilecategory.EditBusinessCategoryActivity categories = Robolectric.buildActivity(com.lanvedor.businessprofilecategory.EditBusinessCategoryActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        idle();
        // The category editor lists every category the server knows.
        assertEquals(ProfileServer.CATEGORIES.length, categories.list.getCount());
        // setItemChecked picks the first category without a tap.
        categories.list.setItemChecked(0, true);
        categories.findViewById(R.id.business_categories_save).performClick();
        idle();
        assertEquals(ProfileServer.CATEGORIES[0], keptOnServer("category"));
        EditBusinessProfileActivity reopened = openProfile();
        assertEquals(ProfileServer.CATEGORIES[0], reopened.categoryView.getText());
        // The hours row's summary starts with the same day, followed by both entries as HH:mm
        // ranges.
        assertTrue(reopened.businessHoursField.getText().startsWith("3 07:30-14:00 09:00-17:00"));
        reopened.businessHoursField.performClick();
        BusinessHoursSettingsActivity hoursAgain = Robolectric.buildActivity(BusinessHoursSettingsActivity.class, shadowOf(reopened).getNextStartedActivity()).setup().get();
        ViewGroup daysAgain = (ViewGroup) ((ViewGroup) ((ViewGroup) hoursAgain.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The days are reached the same way as above. In each entry row, child 0 is the opening
        // time and child 2 the closing time.
        ViewGroup tuesdayAgain = ((BusinessHoursDayView) daysAgain.getChildAt(2)).entriesView;
        assertEquals("07:30", ((TextView) ((ViewGroup) tuesdayAgain.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("14:00", ((TextView) ((ViewGroup) tuesdayAgain.getChildAt(0)).getChildAt(2)).getText().toString());
    }

    /** Taps the time (0 opening, 2 closing) of the day's first hours entry and picks the hour and minute in its picker. */
    private static void pickTime(BusinessHoursDayView day, int time, int hour, int minute) {
        ((ViewGroup) day.entriesView.getChildAt(0)).getChildAt(time).performClick();
        // The tap opened a TimePickerDialog, which is the latest dialog; its time is set and then
        // confirmed with the positive button.
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the compliance details from the profile's details card. */
    private com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity openCompliance() {
        EditBusinessProfileActivity profile = openProfile();
        profile.findViewById(R.id.edit_business_details_card).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity compliance = Robolectric.buildActivity(com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity.class, intent).setup().get();
        idle();
        return compliance;
    }

    @Test
    public void complianceDetailsWithoutAContactAreRefusedAndKeptByTheServerAndShownAgain() {
        com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity compliance = openCompliance();
        assertEquals("", compliance.entityNameInput.getText().toString());
        compliance.entityNameInput.setText("Willow Tea Ltd");
        compliance.entityTypeInput.setText("Private limited company");
        compliance.streetInput.setText("12 Kirkgate");
        compliance.findViewById(R.id.business_compliance_save).performClick();
        idle();
        // Saving with no contact sets an error on the contact field and stores nothing.
        assertEquals(context.getString(R.string.business_compliance_contact_required), compliance.contactInput.getError().toString());
        assertEquals(null, keptOnServer("compliance_contact"));
        // Without the city, details that the catalog's check rejects are refused with a message too.
        compliance.contactInput.setText("+15550009");
        compliance.findViewById(R.id.business_compliance_save).performClick();
        idle();
        // With a contact but no city, the save shows an alert with the details-required message
        // and the screen stays open.
        assertEquals(context.getString(R.string.business_compliance_details_required), shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(!compliance.isFinishing());
        assertEquals(null, keptOnServer("compliance_contact"));
        compliance.cityInput.setText("Leeds");
        compliance.findViewById(R.id.business_compliance_save).performClick();
        idle();
        assertTrue(compliance.isFinishing());
        assertEquals("+15550009", keptOnServer("compliance_contact"));
        assertEquals("Willow Tea Ltd", keptOnServer("compliance_entity_name"));
        // The compliance street is kept under the profile's address field.
        assertEquals("12 Kirkgate", keptOnServer("address"));
        com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity reopened = openCompliance();
        assertEquals("Willow Tea Ltd", reopened.entityNameInput.getText().toString());
        assertEquals("Private limited company", reopened.entityTypeInput.getText().toString());
        assertEquals("12 Kirkgate", reopened.streetInput.getText().toString());
        assertEquals("Leeds", reopened.cityInput.getText().toString());
        assertEquals("+15550009", reopened.contactInput.getText().toString());
    }

    @Test
    public void priceTierAndAboutRowsOpenTheirEditors() {
        EditBusinessProfileActivity profile = openProfile();
        profile.priceTierField.performClick();
        EditBusinessProfilePriceTierActivity tier = Robolectric.buildActivity(EditBusinessProfilePriceTierActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // Child 2 of the tier list is expected to be "$$".
        tier.tiers.getChildAt(2).performClick();
        // The tier screen finishes once its save is done. Idling repeats until then, up to 100
        // rounds, before the stored value is read.
        for (int i = 0; i < 100 && !tier.isFinishing(); i++) {
            idle();
        }
        assertEquals("$$", keptOnServer("price_tier"));
        EditBusinessProfileActivity reopened = openProfile();
        // A reopened profile can show the tier only after its load completes, so idling repeats
        // until the text matches or 100 rounds pass.
        for (int i = 0; i < 100 && !"$$".contentEquals(reopened.priceTierField.getText()); i++) {
            idle();
        }
        assertEquals("$$", reopened.priceTierField.getText().toString());

        // The first profile activity is still in use and opens the about editor.
        profile.aboutField.performClick();
        com.lanvedor.profile.SetAboutInfo about = Robolectric.buildActivity(com.lanvedor.profile.SetAboutInfo.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        about.aboutInput.setText("Open every day");
        about.findViewById(R.id.about_save).performClick();
        // The saved about text is read from a newly opened profile.
        assertEquals("Open every day", openProfile().aboutField.getText());
    }
}
