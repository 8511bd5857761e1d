/*
 * Exercises contact and product profile syncing against an in-process MessagingServer that shares
 * the app's server data directory. Setup registers the account number, stores a business profile
 * with a description for the bakery through a set iq, and takes the application's AppComponent.
 * From that component the tests reach the sync store's cache, the dispatcher's queued events and
 * the repository of contact entries. awaitProfile only waits for an entry, so a test must trigger
 * a sync before calling it. The tests check that a fresh contact is synced once, that several
 * product jids share one request, and that a coordinator starts no second sync.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;

import com.lanvedor.app.WaApplication;
import com.lanvedor.jid.UserJid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.ActionRunnable;
import app.core.AppComponent;
import app.core.Cache;
import app.core.ContactSyncAction;
import app.core.ContactSyncCoordinator;
import app.core.ContactSyncRequest;
import app.core.Dispatcher;
import app.core.MessageQueue;
import app.core.NodeAttribute;
import app.core.ProductSyncRequest;
import app.core.ProductUpsellRepository;
import app.core.ProtocolNode;
import app.core.ResultCallback;
import app.core.ResultValue;
import app.standin.MessagingServer;

/** J103: the profiles of contacts and businesses fetched in batches from the server and kept. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSyncJobsTest {
    /**
     * The bakery's user part, 15552222, is the account every server.handle call in this file acts
     * as.
     */
    private static final String BAKERY = "15552222@s.whatsapp.net";

    private Context context;
    private MessagingServer server;
    private AppComponent component;

    @Before
    public void registerAccountAndABakery() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        File dataDir = new File(context.getFilesDir(), "server-sync");
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        // The server works on the same data directory that the preference above points the app at.
        server = new MessagingServer(dataDir, new File(dataDir, "link_server.properties"));
        ProtocolNode description = new ProtocolNode("description", "Fresh bread daily", null);
        // The description node is wrapped in a business_profile node and then in an iq of type set
        // with id 1 and no namespace, sent on behalf of the bakery.
        server.handle("15552222", ProtocolNode.wrap(ProtocolNode.create("business_profile", null, new ProtocolNode[]{description}), "iq", attributes("set", null)));
        component = WaApplication.getAppComponent(context);
    }

    /**
     * Builds the id, type and xmlns attributes of an iq; a null namespace is passed through as the
     * xmlns value.
     */
    private static NodeAttribute[] attributes(String type, String namespace) {
        return new NodeAttribute[]{new NodeAttribute("id", "1"), new NodeAttribute("type", type), new NodeAttribute("xmlns", namespace)};
    }

    private Cache cache() {
        // The cache sits on the sync store's context, the same context the product request in the
        // second test is given.
        return AppComponent.getSyncStore(component).context.cache;
    }

    private int contactSyncsDispatched() {
        int count = 0;
        // Counts only the ContactSyncRequest objects among the dispatcher's events, working over a
        // toArray snapshot of them.
        for (Object event : component.instance(Dispatcher.class, Dispatcher::new).events.toArray()) {
            count += event instanceof ContactSyncRequest ? 1 : 0;
        }
        return count;
    }

    /**
     * Waits until the contact's profile is kept and its entry refreshed, running what the sync
     * posts to the main thread.
     */
    private ProtocolNode awaitProfile(String jid) {
        ProductUpsellRepository entries = component.instance(ProductUpsellRepository.class, ProductUpsellRepository::new);
        // Polls up to 500 rounds of one 20 ms idle each, until the repository has an entry for the
        // jid. It returns whatever profile the cache holds, even if the wait ran out.
        for (int i = 0; i < 500 && entries.getEntry(MessageQueue.toJid(jid)) == null; i++) {
            MainLooper.idle(1);
        }
        return cache().getProfile("contact", jid);
    }

    @Test
    public void openingAContactsChatSyncsItsProfileOnceWhileItIsFresh() {
        Intent intent = new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", BAKERY);
        // Setting up the chat for the bakery is what triggers the first sync.
        Robolectric.buildActivity(Conversation.class, intent).setup();
        ProtocolNode profile = awaitProfile(BAKERY);
        assertEquals("Fresh bread daily", profile.getChild("business_profile").getChild("description").content);
        UserJid bakery = MessageQueue.toJid(BAKERY);
        ContactSyncCoordinator coordinator = new ContactSyncCoordinator(component, null);
        // A new coordinator sees the same entry through its repository, and that entry is not
        // stale right after the sync.
        assertFalse(coordinator.repository.getEntry(bakery).stale);

        Robolectric.buildActivity(Conversation.class, intent).setup();
        // Opening the chat again while the entry is fresh dispatches nothing new, so the request
        // count stays at one.
        MainLooper.idle(5);
        assertEquals(1, contactSyncsDispatched());
    }

    @Test
    public void aBatchOfProductsIsFetchedInOneRequestAndAnAccountWithoutACatalogComesBackEmpty() {
        // Creates a catalog for the bakery and then sets one product item in it; the second jid
        // below never gets a catalog.
        server.handle("15552222", ProtocolNode.wrap(ProtocolNode.create("product_catalog_create", null, null), "iq", attributes("set", "w:biz:catalog")));
        ProtocolNode bread = new ProtocolNode("item", null, new NodeAttribute[]{new NodeAttribute("name", "Rye bread"), new NodeAttribute("price", "3.5")});
        server.handle("15552222", ProtocolNode.wrap(ProtocolNode.create("products", new NodeAttribute[]{new NodeAttribute("action", "set")}, new ProtocolNode[]{bread}), "iq", attributes("set", "w:biz:catalog")));

        ProductSyncRequest request = new ProductSyncRequest();
        request.context = AppComponent.getSyncStore(component).context;
        request.jids.add(MessageQueue.toJid(BAKERY));
        request.jids.add(MessageQueue.toJid("15553333@s.whatsapp.net"));
        List<Object> results = new ArrayList<>();
        request.listener = new ResultCallback() {
            @Override
            public void onResult(Object items) {
                results.add(items);
            }
        };
        // Runs on the test thread, and the assertions below rely on the listener having been
        // called once by the time run returns.
        new ActionRunnable(request, 4).run();

        assertEquals(1, results.size());
        // A single callback carries a list of two results, one per jid, so both jids went out as
        // one batch.
        assertEquals(2, ((List<?>) results.get(0)).size());
        assertEquals("Rye bread", cache().getProfile("product", BAKERY).getChild("products").getChild("item").getAttribute("name"));
        // The jid without a catalog still gets a cached product profile, but that profile has no
        // children.
        assertEquals(0, cache().getProfile("product", "15553333@s.whatsapp.net").children.length);
    }

    @Test
    public void aQueuedSyncRefreshesTheContactAndTheCoordinatorStartsNoSecond() {
        // commit writes the ab_props flag before returning, so it is set before the action runs.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("1327", true).commit();
        ContactSyncCoordinator coordinator = new ContactSyncCoordinator(component, null);
        UserJid bakery = MessageQueue.toJid(BAKERY);
        // With these arguments the action marks the coordinator's sync as started and goes on to
        // fetch the profile.
        new ContactSyncAction(coordinator, bakery, 1, 0, 1, false).invoke(new ResultValue(null));
        assertTrue(coordinator.syncStarted);
        assertEquals("Fresh bread daily", awaitProfile(BAKERY).getChild("business_profile").getChild("description").content);

        // Marking the entry stale and invoking again on the same coordinator starts no second
        // sync. Only one request is dispatched, and the entry stays stale.
        coordinator.repository.getEntry(bakery).stale = true;
        new ContactSyncAction(coordinator, bakery, 1, 0, 1, false).invoke(new ResultValue(null));
        MainLooper.idle(5);
        assertEquals(1, contactSyncsDispatched());
        assertTrue(coordinator.repository.getEntry(bakery).stale);
    }

    @Test
    public void theOtherWayFetchesThroughItsOwnTaskAndAnUndeliveredFetchLeavesTheContactUnknown() {
        ContactSyncCoordinator coordinator = new ContactSyncCoordinator(component, null);
        // An animator is supplied so the test can see that this path starts it.
        coordinator.animator = ValueAnimator.ofInt(0, 1);
        UserJid bakery = MessageQueue.toJid(BAKERY);
        // With the fourth argument 0 and the last argument true, the action starts the animator
        // and leaves syncStarted false, yet the profile still arrives and the entry is fresh.
        new ContactSyncAction(coordinator, bakery, 1, 0, 0, true).invoke(new ResultValue(null));
        assertTrue(coordinator.animator.isStarted());
        assertFalse(coordinator.syncStarted);
        assertEquals("Fresh bread daily", awaitProfile(BAKERY).getChild("business_profile").getChild("description").content);
        assertFalse(coordinator.repository.getCachedEntry(bakery).stale);

        // With the account number removed, the fetch for another contact is not delivered. After
        // ten idle rounds that contact has neither a cached profile nor a repository entry.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().remove("phone_number").apply();
        UserJid other = MessageQueue.toJid("15554444@s.whatsapp.net");
        new ContactSyncAction(new ContactSyncCoordinator(component, null), other, 1, 0, 0, false).invoke(new ResultValue(null));
        MainLooper.idle(10);
        assertNull(cache().getProfile("contact", other.getRawString()));
        assertNull(coordinator.repository.getCachedEntry(other));
    }
}
