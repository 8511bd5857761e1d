package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.lanvedor.HomeActivity;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.adscreation.lwi.videopromotion.VideoPromotionActivity;
import com.lanvedor.businesstools.BizToolsTabFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ads jobs reached from the business tools tab: the ad-creation entry and the steps of the flow. */
@RunWith(RobolectricTestRunner.class)
public class AdCreationJobsTest {
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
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

    private static BizToolsTabFragment openTab(HomeActivity home) {
        idle();
        return (BizToolsTabFragment) home.businessTab;
    }

    @Test
    public void tabActionsOpenTheAdCreationHubAndVideoPromotion() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BizToolsTabFragment tab = openTab(home);
        tab.handleAction(new X.CreateAdFromLinkAction("https://example.com/shop"));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SteppedAdCreationHubActivity.class.getName(), started.getComponent().getClassName());
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, started).setup().get();
        assertEquals("BIZ_TAB_LINK", hub.viewModel.entryPoint);
        assertEquals(51, hub.viewModel.adType);
        assertEquals("https://example.com/shop", hub.viewModel.link);
        hub.finishFlow();
        assertTrue(hub.isFinishing());

        Bundle args = new Bundle();
        args.putString("video_id", "v1");
        tab.handleAction(new X.PromoteVideoAction(args));
        started = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPromotionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v1", started.getBundleExtra("video_promotion_args_key").getString("video_id"));
    }
}
