package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackHostFragment;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.PublishFBPageFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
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

/** J65: an ad whose account's Facebook page is not published goes through the fast-track. */
@RunWith(RobolectricTestRunner.class)
public class FastTrackJobTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String adsStore;

    /** The ad made from the tools tab with a picture, published from its review step. */
    private SteppedAdCreationHubActivity publish(String adsState) throws Exception {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        adsStore = new File(context.getFilesDir(), "ads-fast-track.json").getPath();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-fast-track").getPath()).putString("ads_store", adsStore).apply();
        Files.writeString(Path.of(adsStore), adsState);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainLooper.idle(20);
        ((BizToolsTabFragment) home.businessTab).handleAction(new X.CreateAdAction(1));
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MainLooper.idle(20);
        ViewGroup rows = hub.findViewById(R.id.hub_create_ad_items);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals("APKTOOL_DUMMYVAL_0x7f120176")) {
                rows.getChildAt(i).performClick();
            }
        }
        MainLooper.idle(20);
        File picture = new File(context.getFilesDir(), "shop.jpg");
        Files.write(picture.toPath(), new byte[]{7, 8, 9});
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(Uri.fromFile(picture)))));
        MainLooper.idle(20);
        hub.findViewById(R.id.ad_settings_next).performClick();
        MainLooper.idle(20);
        hub.findViewById(R.id.ad_preview_next).performClick();
        MainLooper.idle(20);
        hub.findViewById(R.id.ad_review_publish).performClick();
        MainLooper.idle(20);
        return hub;
    }

    @Test
    public void anAccountWhosePageIsNotPublishedIsTakenToPublishItFirst() throws Exception {
        SteppedAdCreationHubActivity hub = publish("{\"accounts\":{\"act_1\":{\"page_id\":\"page-5\"}},\"pages\":{\"page-5\":false}}");
        assertEquals("The ad was not published: Publish your Facebook Page first", ((TextView) hub.findViewById(R.id.ad_review_status)).getText().toString());
        Fragment review = hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container);
        FastTrackHostFragment host = (FastTrackHostFragment) review.getChildFragmentManager().findFragmentByTag("FastTrackHostFragment");
        MainLooper.idle(20);
        PublishFBPageFragment publish = (PublishFBPageFragment) host.getChildFragmentManager().findFragmentById(R.id.fast_track_container);
        List<String> results = new ArrayList<>();
        host.getChildFragmentManager().setFragmentResultListener("publish_fb_page", host, (key, result) -> results.add(key));

        // Without the Facebook account's access token the page is not published.
        publish.publishButton.button.performClick();
        MainLooper.idle(30);
        assertEquals("Your Page could not be published. Try again.", publish.statusView.getText().toString());
        assertEquals(false, new JSONObject(Files.readString(Path.of(adsStore))).getJSONObject("pages").getBoolean("page-5"));

        // With it (as the page login keeps it on the session's account), Publish publishes the page on the ads server.
        publish.viewModel.session.account.name = "token-1";
        publish.publishButton.button.performClick();
        MainLooper.idle(30);
        assertEquals(true, new JSONObject(Files.readString(Path.of(adsStore))).getJSONObject("pages").getBoolean("page-5"));
        assertEquals(List.of("publish_fb_page"), results);
    }
}
