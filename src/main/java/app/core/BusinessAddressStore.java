package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.standin.MessagingServer;

import com.lanvedor.messaging.xmpp.XmppLifecycleWorker;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's connection for iq requests to the messaging server: it numbers the requests and hands
 * each server reply, on the main thread, to the handler the request was sent with. The server is
 * the one found through the preferences "server": its services keep their files in the folder
 * "data_dir" (by default the app's files folder), the custom links in the file "link_store".
 */
public class BusinessAddressStore {
    public final Context context;
    public final AtomicInteger lastId = new AtomicInteger();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Where the notifications the server pushes to the account go, on the main thread; none are heard while null. */
    public NotificationContext notifications;
    private String notifiedAccount;
    private java.util.function.Consumer<ProtocolNode> notificationConnection;

    public BusinessAddressStore(Context context) {
        this.context = context;
    }

    /** A fresh request id. */
    public String nextId() {
        return Integer.toHexString(lastId.incrementAndGet());
    }

    /**
     * Sends the iq and returns a builder that the caller completes into its log line; the reply
     * reaches the handler later. requestKind names the request for the log.
     */
    public static StringBuilder sendIq(BusinessAddressStore store, RegisterRequestHolder handler, ProtocolNode iq, String id, int requestKind) {
        store.send(iq, handler);
        StringBuilder log = new StringBuilder();
        log.append("iq/").append(requestKind).append('/').append(id).append(' ');
        return log;
    }

    /** Sends the iq to the server; the reply, or a delivery failure, is posted to the handler. */
    public void send(ProtocolNode iq, RegisterRequestHolder handler) {
        ProtocolNode answer = exchange(iq);
        mainHandler.post(() -> {
            if (answer == null) {
                handler.onDeliveryFailure();
            } else {
                handler.onResponse(answer);
            }
        });
    }

    /**
     * Sends the iq and waits for the server's reply; null when it was not delivered. With a
     * notification context, the connection first listens for what the server pushes its account.
     */
    public ProtocolNode exchange(ProtocolNode iq) {
        try {
            if (notifications != null) {
                listenForNotifications(account());
            }
            return server().handle(account(), iq);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Listens for the account's notifications (once), for the notification context; a new account
     * replaces the old. The connection's start queues its keep-alive and its metrics.
     */
    private synchronized void listenForNotifications(String account) {
        if (account != null && !account.equals(notifiedAccount)) {
            if (notificationConnection != null) {
                MessagingServer.disconnect(notifiedAccount, notificationConnection);
            }
            notifiedAccount = account;
            long connecting = System.currentTimeMillis();
            notificationConnection = listen(notifications::dispatch);
            XmppLifecycleWorker.connectionStarted(context, System.currentTimeMillis() - connecting);
        }
    }

    /** The account the requests are sent for: the registered phone number. */
    public String account() {
        return context.getSharedPreferences("account", Context.MODE_PRIVATE).getString("phone_number", null);
    }

    /** The server named by the settings. */
    public MessagingServer server() {
        SharedPreferences settings = context.getSharedPreferences("server", Context.MODE_PRIVATE);
        File dataDir = new File(settings.getString("data_dir", context.getFilesDir().getPath()));
        String store = settings.getString("link_store", new File(dataDir, "link_server.properties").getPath());
        return new MessagingServer(dataDir, new File(store));
    }

    /**
     * Hands each stanza the server sends the account unasked to the listener, on the main thread,
     * until {@link #stopListening} is given the connection returned.
     */
    public java.util.function.Consumer<ProtocolNode> listen(java.util.function.Consumer<ProtocolNode> listener) {
        java.util.function.Consumer<ProtocolNode> connection = stanza -> mainHandler.post(() -> listener.accept(stanza));
        MessagingServer.connect(account(), connection);
        return connection;
    }

    public void stopListening(java.util.function.Consumer<ProtocolNode> connection) {
        MessagingServer.disconnect(account(), connection);
    }

    /** A fresh request id, used both in the request and as its key. */
    public String newRequestId() {
        return nextId();
    }

    /**
     * Sends the iq; the reply, or a delivery failure, reaches the handler. requestKind and
     * timeoutMillis describe the request for the log and the wait.
     */
    public void sendRequest(RegisterRequestHolder handler, ProtocolNode iq, String id, int requestKind, long timeoutMillis) {
        send(iq, handler);
    }

    /** A fresh request id. */
    public String newId() {
        return nextId();
    }

    /** A fresh request id, as {@link #nextId}. */
    public String id() {
        return nextId();
    }

    /** Sends the iq as {@link #sendRequest}; true once it is on its way. */
    public boolean send(RegisterRequestHolder handler, ProtocolNode iq, String id, int requestKind, long timeoutMillis) {
        sendRequest(handler, iq, id, requestKind, timeoutMillis);
        return true;
    }
}
