package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import app.core.AdAccountInfo;
import app.core.Credential;
import app.core.FileUtil;

import com.lanvedor.adscreation.lwi.ui.hub.HubManageAdsActivity;
import com.lanvedor.adscreation.lwi.ui.manageads.FbLoginFragment;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;
import com.lanvedor.w4y.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J64: the page login (FbLoginFragment with its profile tile) over the ads server's stand-in, and leaving it by back. */
@RunWith(RobolectricTestRunner.class)
public class PageLoginJobsTest {
    @Test
    public void theLoginShowsTheSignedInUserAndBackLeavesWithoutConsent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File store = new File(context.getFilesDir(), "page-login-test.json");
        Files.writeString(store.toPath(), "{\"users\":{\"token-1\":{\"id\":\"u1\",\"name\":\"Ann Shop\",\"picture\":\"https://example.com/ann.png\"}}}");
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store.getPath()).apply();

        HubManageAdsActivity host = Robolectric.buildActivity(HubManageAdsActivity.class).setup().get();
        FbConsentViewModel consent = (FbConsentViewModel) FileUtil.getProvider(host).get(FbConsentViewModel.class);
        consent.adConfig.accountInfo = new AdAccountInfo(0, null, null, "US", null);
        consent.adConfig.accountInfo.userCredential = new Credential("access_token", "token-1", null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FbLoginFragment()).commitNow();
        TextView name = host.findViewById(R.id.consent_user_name);
        for (int i = 0; i < 150 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Ann Shop", name.getText().toString());
        assertEquals("u1", consent.adConfig.fbAccount.id);

        host.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Integer.valueOf(2), consent.consentState.getValue());
        assertTrue(host.isFinishing());
    }
}
