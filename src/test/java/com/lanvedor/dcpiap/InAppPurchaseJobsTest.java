/*
 * Runs the in-app purchase path through components built from a live HomeActivity. binding wraps
 * that activity's ActivityComponent in an AppComponent2 with an id: 37 is cast to
 * WaDcpInAppPurchaseManager, and 29 feeds the purchase verifier. fetchPriceAndBuy calls the
 * handler on a default-dispatcher coroutine scope and blocks on a latch until a callback gives a
 * product id or an exception. The tests cover billing setup left unavailable, setup answered as
 * successful (restored in finally), and a purchase that ends with nothing delivered.
 */
package com.lanvedor.dcpiap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.lanvedor.HomeActivity;
import com.lanvedor.blokssmb.smba.dcp.InAppPurchaseHandlerImpl;
import com.lanvedor.dcpiap.controller.WaDcpInAppPurchaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.AppComponent2;
import app.core.Binding44Factory;
import app.core.BillingResponseCode;
import app.core.Callback;
import app.core.CoroutineScopeHolder;
import app.core.PurchaseMutatorImpl;
import app.core.PurchaseSyncCallback;
import app.core.PurchaseVerifier;
import app.core.VerifyPurchaseParams;
import app.standin.StoreBillingService;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** J46: in-app purchases through the DCP purchase manager the app's component builds. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call stores the phone number and builds its own HomeActivity, so calling it twice in
     * one test builds two activities.
     */
    private AppComponent2 binding(int id) {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityComponent component = ActivityComponentProvider.getComponent(home);
        return new AppComponent2(component, component.activityRetainedCImpl, component.appComponent, id);
    }

    /** Fetches the price and buys through the handler; the answer is the product id or the error. */
    private Object fetchPriceAndBuy(WaDcpInAppPurchaseManager manager) throws Exception {
        // Each callback stores its value and counts down once, so the first answer ends the wait;
        // a later one would overwrite answer.
        AtomicReference<Object> answer = new AtomicReference<>();
        java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        InAppPurchaseHandlerImpl handler = new InAppPurchaseHandlerImpl(manager, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        handler.handleFetchPriceAndBuy("premium_monthly", new Callback() {
            @Override
            public void onSuccess(Object result) {
                answer.set(result);
                answered.countDown();
            }

            @Override
            public void onError(Exception error) {
                answer.set(error);
                answered.countDown();
            }
        });
        // Fails the test when no callback arrives within 5 seconds. Callbacks may run on a
        // default-dispatcher thread, hence the latch and the atomic reference.
        assertTrue(answered.await(5, java.util.concurrent.TimeUnit.SECONDS));
        return answer.get();
    }

    @Test
    public void withBillingUnavailableThePurchaseIsRefused() throws Exception {
        // With the billing setup left as it is, the answer is an IllegalStateException with the
        // not-initialized message, and the manager's purchased flag stays false.
        WaDcpInAppPurchaseManager manager = (WaDcpInAppPurchaseManager) binding(37).get();
        Object answer = fetchPriceAndBuy(manager);
        assertTrue(answer instanceof IllegalStateException);
        assertEquals("Fatal: DCP not initialized!", ((Exception) answer).getMessage());
        assertFalse(manager.purchased);
    }

    @Test
    public void whenTheStoreAnswersThePriceIsFetched() throws Exception {
        // Setup answers SUCCESSFUL for this test only; finally sets BILLING_UNAVAILABLE again so
        // the static setting does not leak into other tests.
        StoreBillingService.answerSetupWith(BillingResponseCode.SUCCESSFUL);
        try {
            WaDcpInAppPurchaseManager manager = (WaDcpInAppPurchaseManager) binding(37).get();
            assertEquals("premium_monthly", fetchPriceAndBuy(manager));
            assertTrue(manager.purchased);
        } finally {
            StoreBillingService.answerSetupWith(BillingResponseCode.BILLING_UNAVAILABLE);
        }
    }

    @Test
    public void purchasesTheServerCannotVerifyAreNotDelivered() throws Exception {
        AppComponent2 appComponent2 = binding(29);
        WaDcpInAppPurchaseManager manager = (WaDcpInAppPurchaseManager) binding(37).get();
        // The verifier gets the binding from id 29, while the manager comes from a separate
        // binding with id 37.
        PurchaseMutatorImpl mutator = new PurchaseMutatorImpl(new PurchaseVerifier(new Binding44Factory(appComponent2), new CoroutineScopeHolder()),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        // A purchase parsed from JSON that holds only an order id and a purchase token.
        Purchase purchase = new Purchase("{\"orderId\":\"order-1\",\"purchaseToken\":\"token-1\"}", "");
        // The callback wraps the manager's controller, so the purchases delivered to it can be
        // read afterwards.
        Job sync = mutator.purchase(new VerifyPurchaseParams(Collections.singletonList(purchase), Collections.emptyList()),
                new PurchaseSyncCallback(manager.controllerConfig.controller, Collections.singletonList(purchase), Collections.emptyMap()));
        // Polls up to 100 times with 20 ms sleeps, about 2 seconds, then requires the job to be
        // complete and the controller to have delivered nothing.
        for (int i = 0; i < 100 && !sync.isCompleted(); i++) {
            Thread.sleep(20);
        }
        assertTrue(sync.isCompleted());
        assertTrue(manager.controllerConfig.controller.deliveredPurchases.isEmpty());
    }
}
