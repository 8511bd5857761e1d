/*
 * Holds an app config, a dispatcher and chat settings given at construction, plus three public
 * flags, isRetrying, isCancelled and pendingUpdate, that start false and are not set here.
 */
package app.core;

public class SubscriptionTaskB extends BaseManager {

    public final AppConfig context;
    public boolean isRetrying;
    public final Dispatcher clock;
    public final ChatSettings logger;
    public boolean isCancelled;
    public boolean pendingUpdate;

    public SubscriptionTaskB(AppConfig context, Dispatcher clock, ChatSettings logger) {
        super(); // Implied super invocation
        this.clock = clock;
        this.logger = logger;
        this.context = context;
    }

}
