/*
 * Sends the tokens of a batch of purchases to the messaging server in one "get" iq, with a
 * "verify_purchases" node holding one "purchase" child per token. It then reads the order id of
 * each "purchase" child in the reply's "verify_purchases" node. The constructor takes the
 * scheduler and the connection from the factory's app component, so it must run before fetchData.
 */
package app.core;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Verifies purchases with the messaging server: it sends their tokens and reads back the order
 * ids the server verified.
 */
public class PurchaseVerifier {
    public final Binding44Factory binding44Factory;
    public final CoroutineScopeHolder verifyScope;
    /** Where the verification runs: the app's workers. */
    public final Scheduler scheduler;
    public final BusinessAddressStore connection;

    public PurchaseVerifier(Binding44Factory binding44Factory, CoroutineScopeHolder verifyScope) {
        this.binding44Factory = binding44Factory;
        this.verifyScope = verifyScope;
        // instance() takes a supplier, so the store is made from the application only when the
        // component has none to give.
        AppComponent appComponent = binding44Factory.appComponent2.activityComponent;
        this.scheduler = new Scheduler(AppComponent.chatSettings(appComponent).workers);
        this.connection = appComponent.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(appComponent.application));
    }

    /** The server's verified entries; an IOException when the server did not answer. */
    public PurchaseFetchResult fetchData(VerifyPurchaseParams params) throws IOException {
        List<ProtocolNode> tokens = new ArrayList<>();
        for (Purchase purchase : params.purchases) {
            // Empty purchases give an iq whose "verify_purchases" node has no children.
            tokens.add(new ProtocolNode("purchase", null, new NodeAttribute[]{new NodeAttribute("token", purchase.A02.optString("purchaseToken"))}));
        }
        // Each call draws a fresh request id from the connection.
        ProtocolNode iq = ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", "get")},
                new ProtocolNode[]{ProtocolNode.create("verify_purchases", null, tokens.toArray(new ProtocolNode[0]))});
        ProtocolNode reply = connection.exchange(iq);
        ProtocolNode verified = reply == null ? null : reply.getChild("verify_purchases");
        // A null reply and a reply without "verify_purchases" both end as this IOException, so
        // callers cannot tell them apart.
        if (verified == null) {
            throw new IOException("The server did not verify the purchases");
        }
        List<PurchaseEntry> entries = new ArrayList<>();
        // The entries follow the reply's order, not the order of params.purchases.
        for (ProtocolNode entry : verified.getChildren("purchase")) {
            entries.add(new PurchaseEntry(entry.getAttribute("order_id")));
        }
        return new PurchaseFetchResult(params.details, entries);
    }
}
