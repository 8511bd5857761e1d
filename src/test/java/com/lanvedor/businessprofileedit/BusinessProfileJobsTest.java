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

/** The business profile jobs: J01 reached from the business tools tab. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileJobsTest {
    private Context context;
    private File dataDir;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        dataDir = new File(context.getFilesDir(), "server-test");
        dataDir.mkdirs();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").putString("profile_name", "Corner Shop").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the tool with the title from the launcher's business tools tab; returns its intent. */
    private Intent openTool(int titleRes) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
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
        ProfileEditTextBottomSheetDialogFragment sheet = (ProfileEditTextBottomSheetDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileEditTextBottomSheetDialogFragment).findFirst().get();
        sheet.input.setText(text);
        sheet.getView().findViewById(R.id.profile_edit_save).performClick();
        idle();
        return sheet;
    }

    private String keptOnServer(String field) {
        ProtocolNode reply = new ProfileServer(dataDir).handle("15550001", ProtocolNode.wrap(ProtocolNode.create("business_profile", null, null), "iq", new NodeAttribute[]{new NodeAttribute("type", "get")}));
        ProtocolNode value = reply.getChild("business_profile").getChild(field);
        return value == null ? null : value.content;
    }

    @Test
    public void profileEditedFromTheToolsTabIsKeptByTheServerAndShownAgain() {
        Intent intent = openTool(R.string.business_tool_edit_profile);
        assertEquals(EditBusinessProfileActivity.class.getName(), intent.getComponent().getClassName());
        EditBusinessProfileActivity activity = Robolectric.buildActivity(EditBusinessProfileActivity.class, intent).setup().get();
        idle();
        assertEquals("Corner Shop", activity.nameField.getText());
        editField(activity, activity.descriptionField, "Fresh bread every morning");
        assertEquals("Fresh bread every morning", activity.descriptionField.getText());
        assertEquals("Fresh bread every morning", keptOnServer("description"));
        EditBusinessProfileActivity reopened = Robolectric.buildActivity(EditBusinessProfileActivity.class, intent).setup().get();
        idle();
        assertEquals("Fresh bread every morning", reopened.descriptionField.getText());
    }

    @Test
    public void anEmailTheServerRefusesStaysInTheSheetWithTheError() {
        EditBusinessProfileActivity activity = Robolectric.buildActivity(EditBusinessProfileActivity.class).setup().get();
        idle();
        ProfileEditTextBottomSheetDialogFragment sheet = editField(activity, activity.emailField, "not-an-address");
        assertEquals(View.VISIBLE, sheet.error.getVisibility());
        assertTrue(sheet.isAdded());
        assertEquals(null, keptOnServer("email"));
        assertEquals("", activity.emailField.getText());
    }
}
