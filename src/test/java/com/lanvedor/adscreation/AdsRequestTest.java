/*
 * Runs one ads request end to end under Robolectric. The setup points the ads_store entry of the
 * "server" preferences at a JSON file in the app's files directory. publishPage then builds the
 * page-publishing coroutine block, turns it into live data and polls until a reply arrives. The
 * test casts that reply to a NavigateAction carrying a PageStatus and checks its page id and
 * visibility.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.core.AdsLocale;
import app.core.CoroutineEnv;
import app.core.LwiAnalytics;
import app.core.NavigateAction;
import app.core.PageDataSource;
import app.core.PageStatus;
import app.core.PublishFbPageParser;

import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.PublishFBPageExecutor$executeLiveData$1;

import androidx.lifecycle.LiveData;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ads requests through the GraphQL client to the ads server's stand-in, and their parsers. */
@RunWith(RobolectricTestRunner.class)
public class AdsRequestTest {
    private Context context;

    @Before
    public void pointAtTheStandIn() {
        context = RuntimeEnvironment.getApplication();
        // The file path is stored before any request is built, because the request made later in
        // the test reads this preference.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("ads_store", new File(context.getFilesDir(), "ads-test.json").getPath()).apply();
    }

    /** Publishes the page the way the ad flow does (AdsPublishStep 6): the request's live data, observed. */
    private Object publishPage(String accessToken) throws InterruptedException {
        PublishFbPageParser parser = new PublishFbPageParser(new LwiAnalytics(), new AdsLocale(), new PageDataSource(context));
        // The block gets the page id, user id and access token; the two null arguments are left
        // unset.
        LiveData reply = CoroutineEnv.liveDataOf(new PublishFBPageExecutor$executeLiveData$1(parser, null, "page-1", "user-1", accessToken, null));
        // An empty observer is attached so the live data is active and starts producing its value.
        reply.observeForever(value -> { });
        // Polls up to 100 times with 20 ms sleeps, about two seconds, and idles the main looper
        // each round so posted values arrive. If nothing comes, the method returns null and the
        // cast in the test fails.
        for (int i = 0; i < 100 && reply.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.getValue();
    }

    @Test
    public void publishingAPageIsAnsweredWithItsVisibility() throws Exception {
        PageStatus page = (PageStatus) ((NavigateAction) publishPage("token-1")).value;
        assertEquals("page-1", page.pageId);
        assertTrue(page.visible);
    }
}
