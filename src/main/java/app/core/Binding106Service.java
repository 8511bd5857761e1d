/*
 * Holds eight dependencies, each copied once by the constructor into a final field so none can be
 * replaced after construction; the constructor checks none of them for null.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding106Service {
    public final MeManager meManager;
    public final SharedPrefs sharedPrefs;
    public final ChatStore chatStore;
    public final ServerProps serverProps;
    public final PaymentsHelper paymentsHelper;
    /**
     * The config arrives as a LazyValue and the launcher and router as InstanceProviders, not as
     * direct instances like the other five.
     */
    public final LazyValue paymentsConfig;
    public final InstanceProvider paymentsLauncher;
    public final InstanceProvider paymentsRouter;

    public Binding106Service(MeManager meManager, SharedPrefs sharedPrefs, ChatStore chatStore, ServerProps serverProps, PaymentsHelper paymentsHelper, LazyValue paymentsConfig, InstanceProvider paymentsLauncher, InstanceProvider paymentsRouter) {
        this.meManager = meManager;
        this.sharedPrefs = sharedPrefs;
        this.chatStore = chatStore;
        this.serverProps = serverProps;
        this.paymentsHelper = paymentsHelper;
        this.paymentsConfig = paymentsConfig;
        this.paymentsLauncher = paymentsLauncher;
        this.paymentsRouter = paymentsRouter;
    }
}
