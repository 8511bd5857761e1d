/*
 * Robolectric tests for the profile-completeness checklist, the business-search onboarding sheet
 * and the business-search privacy row. keepOnServer seeds the account's profile fields through
 * ProfileServer, and keptOnServer reads them back. Both use dataDir, whose path is stored in the
 * "server" preferences so that the app and these helpers work on the same files. Screens are
 * opened either from the home activity's business tools list through openTool, or built directly.
 * Tests that seed no address exercise the incomplete-profile paths.
 */
package com.lanvedor.businesssearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.standin.ProfileServer;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.biz.BusinessProfileExtraFieldsActivity;
import com.lanvedor.businessprofilecompleteness.activity.BusinessProfileCompletenessActivity;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;
import com.lanvedor.businesssearch.activity.BizSearchOnboardingBottomSheetActivity;
import com.lanvedor.businesssearch.fragment.BizSearchOnboardingBottomSheetFragment;
import com.lanvedor.businesssearch.fragment.BusinessSearchPrivacyRowFragment;
import com.lanvedor.settings.BusinessPrivacySettingsActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J09 profile completeness, J12 the business-search onboarding sheet and J13 the business-search privacy row. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSearchAndCompletenessJobsTest {
    private Context context;
    /**
     * Folder holding the profile data. It is shared with the app through the "server" data_dir
     * preference.
     */
    private File dataDir;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        dataDir = new File(context.getFilesDir(), "server-test");
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
    }

    /** Opens the tool with the title from the launcher's business tools tab; returns its intent. */
    private Intent openTool(int titleRes) {
        // A fresh HomeActivity is built on every call and idled so its tools list is filled before
        // it is searched.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainLooper.idle(20);
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        for (int i = 0; i < tools.getChildCount(); i++) {
            // Every child is cast to TextView, so a list child of another type would throw. Each
            // child whose text matches the title is clicked.
            if (context.getString(titleRes).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                tools.getChildAt(i).performClick();
            }
        }
        // Returns null if no tool with that title was clicked.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Sets the own profile's fields on the server stand-in, as another device of the account would. */
    private void keepOnServer(String... fieldsAndValues) {
        // Arguments come in name-value pairs. Integer division drops a trailing unpaired name, so
        // 4 arguments give 2 fields.
        ProtocolNode[] fields = new ProtocolNode[fieldsAndValues.length / 2];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new ProtocolNode(fieldsAndValues[2 * i], fieldsAndValues[2 * i + 1], null);
        }
        // Sends a set iq that wraps a business_profile node, handled as the account 15550001.
        new ProfileServer(dataDir).handle("15550001", ProtocolNode.wrap(ProtocolNode.create("business_profile", null, fields), "iq", new NodeAttribute[]{new NodeAttribute("type", "set")}));
    }

    private String keptOnServer(String field) {
        // A get iq returns the stored business_profile. A field that is absent yields null rather
        // than an empty string.
        ProtocolNode reply = new ProfileServer(dataDir).handle("15550001", ProtocolNode.wrap(ProtocolNode.create("business_profile", null, null), "iq", new NodeAttribute[]{new NodeAttribute("type", "get")}));
        ProtocolNode value = reply.getChild("business_profile").getChild(field);
        return value == null ? null : value.content;
    }

    @Test
    public void completenessChecklistFollowsTheProfileEditedInTheApp() {
        // Seeding two fields gives "2 of 6 filled", and the missing e-mail appears as the third
        // row.
        keepOnServer("description", "Fresh bread", "category", "Bakery");
        Intent intent = openTool(R.string.profile_completeness_title);
        BusinessProfileCompletenessActivity activity = Robolectric.buildActivity(BusinessProfileCompletenessActivity.class, intent).setup().get();
        MainLooper.idle(20);
        assertEquals("2 of 6 filled", activity.summary.getText().toString());
        assertEquals("Add e-mail", ((TextView) activity.rows.getChildAt(2)).getText().toString());
        // Tapping a missing field's row opens the profile editor.
        activity.rows.getChildAt(2).performClick();
        assertEquals(EditBusinessProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.profile_extra_fields_row).performClick();
        BusinessProfileExtraFieldsActivity extraFields = Robolectric.buildActivity(BusinessProfileExtraFieldsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        MainLooper.idle(20);
        assertTrue(extraFields.fields.getText().toString().startsWith("E-mail: not set"));
        // The e-mail is saved the way the profile editor saves it; both screens read the profile again.
        app.core.ProfileSaver.of(activity).exchange(java.util.Collections.singletonMap("email", "shop@example.com"));
        // Once the saved e-mail is read again, the count rises to 3 and the extra-fields screen
        // shows the address.
        MainLooper.idle(20);
        assertEquals("3 of 6 filled", activity.summary.getText().toString());
        assertTrue(extraFields.fields.getText().toString().startsWith("E-mail: shop@example.com"));
    }

    private BizSearchOnboardingBottomSheetFragment openOnboarding() {
        Intent intent = openTool(R.string.biz_search_onboarding_title);
        BizSearchOnboardingBottomSheetActivity activity = Robolectric.buildActivity(BizSearchOnboardingBottomSheetActivity.class, intent).setup().get();
        MainLooper.idle(20);
        // The sheet is expected to be the activity's first top-level fragment.
        return (BizSearchOnboardingBottomSheetFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void onboardingSheetTurnsBusinessSearchOnAndCloses() {
        // With both an address and a category seeded, the sheet shows the onboarding text instead
        // of the missing-fields message.
        keepOnServer("address", "1 Market Street", "category", "Bakery");
        BizSearchOnboardingBottomSheetFragment sheet = openOnboarding();
        assertEquals(context.getString(R.string.biz_search_onboarding_text), sheet.message.getText().toString());
        // The activity is captured before the click, so the finishing check does not depend on the
        // fragment still being attached.
        android.app.Activity activity = sheet.requireActivity();
        sheet.action.performClick();
        MainLooper.idle(20);
        // The sheet's action stores search_visible as "1" on the server and then closes its
        // activity.
        assertEquals("1", keptOnServer("search_visible"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onboardingSheetSendsAProfileWithoutAddressToTheProfileFirst() {
        BizSearchOnboardingBottomSheetFragment sheet = openOnboarding();
        // With nothing seeded, the sheet reports missing fields. Its action then opens the profile
        // editor and leaves search_visible unset.
        assertEquals(context.getString(R.string.biz_search_issue_missing_fields), sheet.message.getText().toString());
        sheet.action.performClick();
        assertEquals(EditBusinessProfileActivity.class.getName(), shadowOf(sheet.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, keptOnServer("search_visible"));
    }

    private BusinessSearchPrivacyRowFragment openPrivacyRow() {
        BusinessPrivacySettingsActivity settings = Robolectric.buildActivity(BusinessPrivacySettingsActivity.class).setup().get();
        MainLooper.idle(20);
        // Finds the row among the settings screen's top-level fragments. get() throws if the row
        // is absent.
        return (BusinessSearchPrivacyRowFragment) settings.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BusinessSearchPrivacyRowFragment).findFirst().get();
    }

    @Test
    public void privacyRowSwitchKeepsTheChoiceOnTheServer() {
        keepOnServer("address", "1 Market Street", "category", "Bakery");
        BusinessSearchPrivacyRowFragment row = openPrivacyRow();
        // When the requirements are met, the switch starts unchecked but enabled, and the issues
        // list is hidden.
        assertFalse(row.switchBar.isChecked());
        assertTrue(row.switchBar.isEnabled());
        assertEquals(View.GONE, row.issuesContainer.getVisibility());
        row.switchBar.performClick();
        MainLooper.idle(20);
        // The switch stores "1" on the server and shows a confirmation toast.
        assertEquals("1", keptOnServer("search_visible"));
        assertEquals(context.getString(R.string.biz_search_setting_changed), ShadowToast.getTextOfLatestToast());
        // A newly built settings screen reads the choice back from the server, so the switch
        // starts checked.
        assertTrue(openPrivacyRow().switchBar.isChecked());
    }

    @Test
    public void privacyRowShowsWhatKeepsTheBusinessOutOfSearchAndItsFaq() {
        BusinessSearchPrivacyRowFragment row = openPrivacyRow();
        // Without an address, the issues list is shown and the switch is disabled.
        assertEquals(View.VISIBLE, row.issuesContainer.getVisibility());
        assertFalse(row.switchBar.isEnabled());
        row.issueText.performClick();
        // The business's settings open at the address, which search needs.
        EditBusinessProfileActivity profile = Robolectric.buildActivity(EditBusinessProfileActivity.class, shadowOf(row.requireActivity()).getNextStartedActivity()).setup().get();
        MainLooper.idle(20);
        assertEquals(com.lanvedor.businessprofileaddress.SetBusinessAddressActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        TextView subtitle = row.getView().findViewById(R.id.subtitle);
        Spanned text = (Spanned) subtitle.getText();
        // The subtitle's first clickable span is invoked directly, because performClick on the
        // TextView would not reach a span. It opens the FAQ page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(subtitle);
        assertEquals("https://faq.lanvedor.com/327347106347228", shadowOf(row.requireActivity()).getNextStartedActivity().getData().toString());
    }
}
