/*
 * Exercises the linked-account screens with Robolectric. The accounts list starts
 * FacebookLinkedAccountActivity, whose link button goes through a confirm_link dialog and then a
 * sending_request one, and each failure appears as a dialog fragment found by tag. Helpers drain
 * the main looper, look a dialog fragment up by tag, and press an AlertDialog button and then
 * idle. One test removes the network so the link fails, another makes that failure arrive after
 * the screen has saved its state, and a third checks the visibility error for an account that is
 * not linked.
 */
package com.lanvedor.connectedaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.connectedaccounts.dialogs.ConfirmUnlinkFBDialog;
import com.lanvedor.connectedaccounts.dialogs.ErrorTogglingVisibility;
import com.lanvedor.connectedaccounts.dialogs.ErrorUnlinkFBDialog;
import com.lanvedor.connectedaccounts.fb.FacebookLinkedAccountActivity;
import com.lanvedor.connectedaccounts.ig.InstagramLinkedAccountActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J07: the Facebook Page and Instagram account are linked, unlinked and shown through their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedAccountsJobTest {
    /**
     * Application context, set before each test together with the stored phone number.
     */
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
    }

    /**
     * Called after every tap that posts work, so that dialogs and status updates exist before they
     * are read.
     */
    private static void idle() {
        com.lanvedor.MainLooper.idle(10);
    }

    /**
     * Returns null when no fragment has the tag. A tagged fragment that is not a DialogFragment
     * fails with ClassCastException.
     */
    private static DialogFragment shown(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The fragment's dialog must be an androidx AlertDialog, and button is one of the
     * DialogInterface.BUTTON_ constants.
     */
    private static void click(DialogFragment dialog, int button) {
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void facebookPageIsLinkedAfterConfirmationAndAFailedUnlinkShowsItsError() {
        ConnectedAccountsActivity accounts = Robolectric.buildActivity(ConnectedAccountsActivity.class).setup().get();
        accounts.findViewById(R.id.connected_accounts_facebook_row).performClick();
        Intent started = shadowOf(accounts).getNextStartedActivity();
        assertEquals(FacebookLinkedAccountActivity.class.getName(), started.getComponent().getClassName());
        FacebookLinkedAccountActivity facebook = Robolectric.buildActivity(FacebookLinkedAccountActivity.class, started).setup().get();
        // A fresh screen reads as not linked. Confirming the link turns it to linked, and no
        // sending_request dialog is left after idling.
        assertEquals(context.getString(R.string.connected_account_not_linked), facebook.statusText.getText().toString());
        facebook.findViewById(R.id.connected_account_link).performClick();
        idle();
        DialogFragment confirm = shown(facebook, "confirm_link");
        assertTrue(confirm instanceof ConfirmUnlinkFBDialog);
        click(confirm, DialogInterface.BUTTON_POSITIVE);
        assertEquals(context.getString(R.string.connected_account_linked), facebook.statusText.getText().toString());
        assertEquals(null, shown(facebook, "sending_request"));

        // With a null active network the next attempt fails: link_error appears and the status
        // keeps its linked text.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        facebook.findViewById(R.id.connected_account_link).performClick();
        idle();
        click(shown(facebook, "confirm_link"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(shown(facebook, "link_error") instanceof ErrorUnlinkFBDialog);
        assertEquals(context.getString(R.string.connected_account_linked), facebook.statusText.getText().toString());
    }

    @Test
    public void aLinkFailureArrivingAfterTheScreenSavedItsStateShowsItsErrorWhenTheScreenIsBack() {
        // The controller is kept so the lifecycle can be stepped by hand below.
        org.robolectric.android.controller.ActivityController<FacebookLinkedAccountActivity> controller =
                Robolectric.buildActivity(FacebookLinkedAccountActivity.class).setup();
        FacebookLinkedAccountActivity facebook = controller.get();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        facebook.findViewById(R.id.connected_account_link).performClick();
        idle();
        ((AlertDialog) shown(facebook, "confirm_link").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the tap runs; the link's failure reaches the screen after it has saved its state.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Pause, save state and stop. FragmentManager refuses commits after state is saved, and
        // the test expects the error only after the restart.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // Idles up to 20 rounds while the sending_request dialog is still there, so the failure
        // has been handled before the screen comes back.
        for (int round = 0; round < 20 && shown(facebook, "sending_request") != null; round++) {
            idle();
        }
        // After restart and resume, link_error must exist and be showing, and the status must read
        // not linked.
        controller.restart().resume();
        idle();
        DialogFragment error = shown(facebook, "link_error");
        assertTrue(error instanceof ErrorUnlinkFBDialog);
        assertTrue(error.getDialog().isShowing());
        assertEquals(context.getString(R.string.connected_account_not_linked), facebook.statusText.getText().toString());
    }

    @Test
    public void instagramThatIsNotLinkedCannotBeShownOnTheProfile() {
        InstagramLinkedAccountActivity instagram = Robolectric.buildActivity(InstagramLinkedAccountActivity.class).setup().get();
        // The visibility tap is followed by up to 20 idle rounds, stopping once visibility_error
        // exists.
        instagram.findViewById(R.id.connected_account_visibility).performClick();
        for (int round = 0; round < 20 && shown(instagram, "visibility_error") == null; round++) {
            idle();
        }
        DialogFragment error = shown(instagram, "visibility_error");
        assertTrue(error instanceof ErrorTogglingVisibility);
        // The text is read from the platform's android.R.id.message view inside the dialog.
        TextView message = error.getDialog().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.ig_toggle_visibility_error_dialog_item_already_hidden), message.getText().toString());
    }
}
