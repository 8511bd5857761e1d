/*
 * Holds an app config, a dispatcher and chat settings given at construction, plus two public flags
 * that start false and are set only by other code.
 */
package app.core;

public class SubscriptionTaskA extends BaseManager {

    public final AppConfig context;
    public final Dispatcher clock;
    public final ChatSettings logger;

    public SubscriptionTaskA(AppConfig context, Dispatcher clock, ChatSettings logger) {
        super(); // Implied super call
        this.clock = clock;
        this.logger = logger;
        this.context = context;
    }

    public boolean isRetrying;
    public boolean pendingUpdate;



}
