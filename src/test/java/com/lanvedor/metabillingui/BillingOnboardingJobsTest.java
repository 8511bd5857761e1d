/*
 * Drives the billing onboarding activity's code input under Robolectric, against a
 * BillingOnboardingServer built on the same directory path the test stores under the "server"
 * preferences. The setup writes the phone number and that path before it builds the activity.
 * Every interaction is a click followed by settle(), and only then is the status TextView read.
 * The tests cover a refused code followed by an accepted one, a resend that clears the input and
 * gives a new code that verifies, and a lockout after MAX_ATTEMPTS wrong codes.
 */
package com.lanvedor.metabillingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvedor.metabillingui.onboarding.view.activity.BillingOnboardingActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.standin.BillingOnboardingServer;

/** J47: the billing onboarding's code input sends the typed code to the server and resets it. */
@RunWith(RobolectricTestRunner.class)
public class BillingOnboardingJobsTest {
    private Context context;
    private BillingOnboardingServer server;
    private BillingOnboardingActivity screen;

    @Before
    public void openTheCodeInput() {
        context = RuntimeEnvironment.getApplication();
        // The number written here, 15550001, is the key each test later passes to server.codeOf,
        // so the two must stay equal.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        File dataDir = new File(context.getFilesDir(), "server-billing");
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        server = new BillingOnboardingServer(dataDir);
        // The activity is built only after both preferences are written, so they are already there
        // when it is set up.
        screen = Robolectric.buildActivity(BillingOnboardingActivity.class, new Intent(context, BillingOnboardingActivity.class)).setup().get();
        settle();
    }

    private static void settle() {
        com.lanvedor.MainLooper.idle(15);
    }

    /**
     * Types the code, clicks verify, settles, and returns the status text, which the tests compare
     * with string resources.
     */
    private String enter(String code) {
        ((EditText) screen.findViewById(R.id.onboarding_code)).setText(code);
        screen.findViewById(R.id.onboarding_code_verify).performClick();
        settle();
        return ((TextView) screen.findViewById(R.id.onboarding_code_status)).getText().toString();
    }

    @Test
    public void aWrongCodeIsRefusedAndTheSentCodeIsVerified() {
        String code = server.codeOf("15550001");
        assertNotNull(code);
        // Picks a code that is sure to differ from the real one: "111111" if the server's code
        // happens to be "000000", otherwise "000000".
        assertEquals(context.getString(R.string.onboarding_code_invalid), enter(code.equals("000000") ? "111111" : "000000"));
        assertEquals(context.getString(R.string.onboarding_code_verified), enter(code));
    }

    @Test
    public void aNewCodeResetsTheInputAndIsVerified() {
        enter("bad");
        screen.findViewById(R.id.onboarding_code_resend).performClick();
        settle();
        assertEquals(context.getString(R.string.onboarding_code_resent), ((TextView) screen.findViewById(R.id.onboarding_code_status)).getText().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.onboarding_code)).getText().toString());
        // codeOf is read again after the resend, so this checks the new code rather than the first
        // one.
        assertEquals(context.getString(R.string.onboarding_code_verified), enter(server.codeOf("15550001")));
    }

    @Test
    public void afterFiveWrongCodesTheServerRefusesMore() {
        // Each "bad" entry is one wrong attempt; after MAX_ATTEMPTS of them, even the correct code
        // gets the rate-limited status.
        for (int i = 0; i < BillingOnboardingServer.MAX_ATTEMPTS; i++) {
            enter("bad");
        }
        assertEquals(context.getString(R.string.onboarding_code_rate_limited), enter(server.codeOf("15550001")));
    }
}
