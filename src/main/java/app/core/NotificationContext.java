package app.core;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes the notifications the server pushes to the app's connection to the handlers registered
 * for their type (a channel's notification, type "newsletter", is type 256). A notification a
 * handler cannot read is logged and dropped.
 */
public class NotificationContext {
    public static final int NEWSLETTER = 256;

    public final Map<Integer, List<NotificationHandler>> handlers = new ConcurrentHashMap<>();

    public void register(NotificationHandler handler) {
        for (int type : handler.types) {
            handlers.computeIfAbsent(type, key -> new ArrayList<>()).add(handler);
        }
    }

    /** The type of the notification by its "type" attribute; 0 for one no handler knows. */
    public static int typeOf(ProtocolNode notification) {
        return "newsletter".equals(notification.getAttribute("type")) ? NEWSLETTER : 0;
    }

    /** Hands the notification to each handler of its type. */
    public void dispatch(ProtocolNode notification) {
        int type = typeOf(notification);
        List<NotificationHandler> registered = handlers.get(type);
        for (NotificationHandler handler : registered == null ? List.<NotificationHandler>of() : registered) {
            try {
                handler.handleNotification(new DbRow(notification), type);
            } catch (DbException e) {
                Log.w("notification/dropped " + e.getMessage());
            }
        }
    }

    /**
     * The app's notification context on its one connection, with the channel notification handler
     * registered: channel changes the server pushes reach the app's chat and message stores.
     */
    public static NotificationContext attach(AppComponent component) {
        BusinessAddressStore connection = component.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(component.application));
        NotificationContext context = component.instance(NotificationContext.class, NotificationContext::new);
        ChatStore chatStore = AppComponent.getChatStore(component);
        MessageStore messageStore = AppComponent.messageStore(component);
        MessageLookup lookup = new MessageLookup(messageStore);
        new NewsletterNotificationHandler(context, component.instance(EnforcementReporter.class, EnforcementReporter::new), messageStore,
                new ChatDispatcher(chatStore), connection, new ChatContext2(chatStore), lookup,
                component.instance(NewsletterChatManager.class, () -> new NewsletterChatManager(chatStore)), AppComponent.messageRemover(component),
                new UpdateManager(connection, messageStore, lookup), new EnforcementManager(), AppComponent.chatSettings(component));
        connection.notifications = context;
        return context;
    }
}
