/*
 * Runs three sign-in loaders against a JSON store file: the profile loader, the page info loader
 * after a page publish, and the ads identity loader. Each test points the loaders at the store
 * through the "server" preferences, then seeds it with JSON or leaves it absent. load turns a
 * loader's flow body into LiveData, observes it and polls until it holds a reply. A NavigateAction
 * reply carries the loaded value in its value field, and a DismissAction reply means the load was
 * refused.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.core.AccountInfo;
import app.core.AdIdentityResult;
import app.core.AdsLocale;
import app.core.BusinessProfile;
import app.core.AdsLogger;
import app.core.CoroutineEnv;
import app.core.CurrencyFormatter;
import app.core.DismissAction;
import app.core.FbProfileInfoLoadParser;
import app.core.LwiAnalytics;
import app.core.MeManager;
import app.core.NavigateAction;
import app.core.PageDataSource;
import app.core.PageInfoParams;
import app.core.PageProfileInfo;
import app.core.PageStatus;
import app.core.ProfileInfoParams;
import app.core.PublishFbPageParser;

import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.FBPageInfoLoader;
import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.FBPageInfoLoader$loadLiveData$1;
import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.FBProfileInfoLoader$loadLiveData$1;
import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.PublishFBPageExecutor$executeLiveData$1;
import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.WAAdIdentityLoader;
import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.WAAdIdentityLoader$loadLiveData$1;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.nio.file.Files;

import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J64: the page login's loaders (profile, page info, identity), answered by the ads server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsSignInLoadersTest {
    private Context context;
    /**
     * The JSON file the loaders read and write. It is deleted before each test so no state carries
     * over, and the identity test relies on it not existing until a registered load writes it.
     */
    private File store;

    @Before
    public void pointAtTheStandIn() {
        context = RuntimeEnvironment.getApplication();
        store = new File(context.getFilesDir(), "ads-signin-test.json");
        store.delete();
        // Stores the file's path under "ads_store". apply updates the in-memory preferences at
        // once, so loaders built later in the test already see this path.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store.getPath()).apply();
    }

    /** Runs the loader's flow body as the screens observe it, and waits for its reply. */
    private static Object load(Function2 body) throws InterruptedException {
        // The empty observer on the next line makes this LiveData active, which is what lets it
        // run the body and keep the reply.
        LiveData reply = CoroutineEnv.liveDataOf(body);
        reply.observeForever(value -> { });
        // The wait is bounded at 150 rounds of 20 ms, about three seconds. Each round drains the
        // main looper, because work posted to it runs only when the test idles it.
        for (int i = 0; i < 150 && reply.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null if no reply came in time, so the caller's cast or instanceof check fails.
        return reply.getValue();
    }

    @Test
    public void theSignedInUsersProfileIsLoadedAndAnUnknownTokenIsRefused() throws Exception {
        // The page login signed this user in with token-1.
        Files.writeString(store.toPath(), "{\"users\":{\"token-1\":{\"id\":\"u1\",\"name\":\"Ann Shop\",\"picture\":\"https://example.com/ann.png\"}}}");
        // The parser reads users through a PageDataSource on this context, so it sees the store
        // seeded just above.
        FbProfileInfoLoadParser parser = new FbProfileInfoLoadParser(new LwiAnalytics(), new CurrencyFormatter(), new PageDataSource(context));
        // A successful profile load wraps the PageProfileInfo in a NavigateAction. The two nulls
        // are the body's remaining arguments.
        PageProfileInfo profile = (PageProfileInfo) ((NavigateAction) load(new FBProfileInfoLoader$loadLiveData$1(new ProfileInfoParams("token-1"), parser, null, null))).value;
        assertEquals("u1", profile.id);
        assertEquals("Ann Shop", profile.name);
        // The stored user's "picture" field comes back as profilePictureUri.
        assertEquals("https://example.com/ann.png", profile.profilePictureUri);
        // token-2 has no entry under "users", so the reply is a DismissAction instead of a
        // profile.
        assertTrue(load(new FBProfileInfoLoader$loadLiveData$1(new ProfileInfoParams("token-2"), parser, null, null)) instanceof DismissAction);
    }

    @Test
    public void aPublishedPageReadsBackAsVisibleAndAnUnknownPageFails() throws Exception {
        PageDataSource client = new PageDataSource(context);
        // The store was deleted in setup, so page-7 exists only because this publish records it.
        // The publish reply itself is not checked.
        load(new PublishFBPageExecutor$executeLiveData$1(new PublishFbPageParser(new LwiAnalytics(), new AdsLocale(), client), null, "page-7", "u1", "token-1", null));
        // The publish and the read share one PageDataSource.
        FBPageInfoLoader loader = new FBPageInfoLoader(new AdsLogger(), new AdsLocale(), client);
        PageStatus page = (PageStatus) ((NavigateAction) load(new FBPageInfoLoader$loadLiveData$1(new PageInfoParams("page-7", "token-1"), loader, null, null))).value;
        assertEquals("page-7", page.pageId);
        assertTrue(page.visible);
        // page-8 was never published, so the reply is anything but a NavigateAction.
        assertFalse(load(new FBPageInfoLoader$loadLiveData$1(new PageInfoParams("page-8", "token-1"), loader, null, null)) instanceof NavigateAction);
    }

    @Test
    public void theAccountsAdsIdentityIsCreatedOnceAndNotAskedForBeforeRegistration() throws Exception {
        // The identity loader reaches the phone number through BusinessProfile, its MeManager and
        // AccountInfo, all bound to this context.
        MeManager meManager = new MeManager();
        meManager.accountInfo = new AccountInfo(context);
        BusinessProfile profile = new BusinessProfile(context, null);
        profile.meManager = meManager;
        WAAdIdentityLoader loader = new WAAdIdentityLoader(new AdsLogger(), profile, new AdsLocale(), new PageDataSource(context));
        // No phone number is stored yet, so the loader dismisses and writes nothing; the next line
        // checks that the store file was not created.
        assertTrue(load(new WAAdIdentityLoader$loadLiveData$1(loader, null, "token-1", "nonce-1", null)) instanceof DismissAction);
        assertFalse(store.exists());

        // Storing a phone number registers the account and gives the loader a key for the
        // identity.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        AdIdentityResult first = (AdIdentityResult) ((NavigateAction) load(new WAAdIdentityLoader$loadLiveData$1(loader, null, "token-1", "nonce-1", null))).value;
        // The second load uses a new nonce but returns the same id, so the identity made by the
        // first load is reused, not created again.
        AdIdentityResult again = (AdIdentityResult) ((NavigateAction) load(new WAAdIdentityLoader$loadLiveData$1(loader, null, "token-1", "nonce-2", null))).value;
        assertEquals(first.id, again.id);
        // The identity is kept under the phone number with a leading plus. Only the latest nonce
        // is kept as its code: after nonce-1 and then nonce-2, the entry holds nonce-2.
        assertTrue(Files.readString(store.toPath()).contains("\"+15550001\":{\"id\":\"" + first.id + "\",\"code\":\"nonce-2\"}"));
    }
}
