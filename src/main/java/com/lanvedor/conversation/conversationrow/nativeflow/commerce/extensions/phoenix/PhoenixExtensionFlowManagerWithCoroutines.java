package com.lanvedor.conversation.conversationrow.nativeflow.commerce.extensions.phoenix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import app.core.BusinessAddressStore;
import app.core.Clock;
import app.core.ExtensionsScreenArgs;
import app.core.FMessageKey;
import app.core.IncomingMessageEvent;
import app.core.MessageQueue;
import app.core.NodeAttribute;
import app.core.Pair2;
import app.core.ProtocolNode;

/**
 * Runs a business's extension flow (a form in its chat) against the messaging server: it asks for
 * the flow's screens, sends each answer, goes back a screen, and publishes what the sheet and its
 * screen fragment show. Each request runs as a coroutine of the sheet's scope.
 */
public class PhoenixExtensionFlowManagerWithCoroutines {
    public final Context context;
    public final BusinessAddressStore connection;

    /** The business whose flow this is: its jid. */
    public final String business;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** The flow's message (its business and first screen), or null when the business has no flow. */
    public final MutableLiveData<IncomingMessageEvent> flowMessage = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<String> inputHint = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> image = new MutableLiveData<>();
    /** Whether a previous screen can be gone back to; else the sheet's icon closes the flow. */
    public final MutableLiveData<Boolean> canGoBack = new MutableLiveData<>();
    public final MutableLiveData<Boolean> contentShown = new MutableLiveData<>();
    public final MutableLiveData<ExtensionsScreenArgs> error = new MutableLiveData<>();
    /** Asks whether to leave a flow that has answers but did not end. */
    public final MutableLiveData<ExtensionsScreenArgs> alert = new MutableLiveData<>();
    /** The flow's title and the business's closing text, once the last answer was kept. */
    public final MutableLiveData<Pair2> completion = new MutableLiveData<>();
    /** A screen's title and its question, asked before its answer is sent. */
    public final MutableLiveData<Pair2> prompt = new MutableLiveData<>();

    /** The screens before the shown one, the last on top. */
    public final ArrayDeque<String> previousScreens = new ArrayDeque<>();
    /** The shown screen, or null before the first one came or after the flow ended. */
    public ProtocolNode screen;
    public boolean answered;

    /** Runs once the user confirms the shown prompt. */
    public Runnable pendingAction;

    /** The flows that a result of this flow starts, under that result. */
    public final java.util.Map<String, app.core.Flow> flows = new java.util.HashMap<>();

    public PhoenixExtensionFlowManagerWithCoroutines(Context context, String business) {
        this.context = context;
        this.business = business;
        this.connection = WaApplication.getAppComponent(context).singleton(BusinessAddressStore.class, () -> new BusinessAddressStore(context.getApplicationContext()));
    }

    /** Asks for the flow's first screen. */
    public void open(CoroutineScope scope) {
        request(scope, "screen", null, null);
    }

    /**
     * Sends the answer to the shown screen; a screen with a question asks it first and sends only
     * once it is confirmed.
     */
    public void submit(CoroutineScope scope, String value) {
        if (screen == null) {
            return;
        }
        String question = screen.getAttribute("confirm");
        String screenId = screen.getAttribute("id");
        if (question != null) {
            pendingAction = () -> request(scope, "answer", screenId, value);
            prompt.setValue(Pair2.of(screen.getAttribute("title"), question));
        } else {
            request(scope, "answer", screenId, value);
        }
    }

    /** Shows the previous screen again. */
    public void back(CoroutineScope scope) {
        if (!previousScreens.isEmpty()) {
            request(scope, "screen", previousScreens.pop(), null);
        }
    }

    /** Closes the flow; with answers given and the flow not ended, only once the user confirms. */
    public void close(Runnable dismiss) {
        if (answered && screen != null) {
            pendingAction = dismiss;
            alert.setValue(new ExtensionsScreenArgs(R.string.extensions_leave_title, context.getString(R.string.extensions_leave_text), title.getValue()));
        } else {
            dismiss.run();
        }
    }

    public void confirm() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    private void request(CoroutineScope scope, String action, String screenId, String value) {
        Clock.launch((coroutineScope, completion) -> {
            loading.setValue(Boolean.TRUE);
            ProtocolNode reply = connection.exchange(ProtocolNode.wrap(new ProtocolNode("extension", null, new NodeAttribute[]{
                    new NodeAttribute("business", business), new NodeAttribute("action", action),
                    new NodeAttribute("screen", screenId), new NodeAttribute("value", value)}), "iq", new NodeAttribute[]{
                    new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", "get")}));
            loading.setValue(Boolean.FALSE);
            show(reply, "answer".equals(action));
            return Unit.INSTANCE;
        }, scope);
    }

    /** Shows the server's reply: the next screen, the flow's end, or why the request was refused. */
    private void show(ProtocolNode reply, boolean answer) {
        ProtocolNode refused = reply == null ? null : reply.getChild("error");
        if (reply == null || refused != null) {
            int code = refused == null ? 0 : Integer.parseInt(refused.getAttribute("code"));
            if (screen == null && previousScreens.isEmpty()) {
                flowMessage.setValue(null);
                contentShown.setValue(Boolean.FALSE);
            }
            int text = code == 400 ? R.string.extensions_answer_needed : code == 404 ? R.string.extensions_no_flow : R.string.extensions_not_reached;
            error.setValue(new ExtensionsScreenArgs(R.string.extensions_error_title, context.getString(text), title.getValue()));
            return;
        }
        ProtocolNode complete = reply.getChild("complete");
        if (complete != null) {
            screen = null;
            contentShown.setValue(Boolean.FALSE);
            canGoBack.setValue(Boolean.FALSE);
            completion.setValue(Pair2.of(title.getValue(), complete.getAttribute("text")));
            return;
        }
        ProtocolNode next = reply.getChild("screen");
        if (answer) {
            answered = true;
            previousScreens.push(screen.getAttribute("id"));
        }
        boolean first = screen == null && previousScreens.isEmpty();
        screen = next;
        title.setValue(next.getAttribute("title"));
        subtitle.setValue(next.getAttribute("body"));
        inputHint.setValue(next.getAttribute("hint"));
        ProtocolNode picture = next.getChild("image");
        byte[] bytes = picture == null ? null : Base64.decode(picture.content, Base64.DEFAULT);
        image.setValue(bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        canGoBack.setValue(!previousScreens.isEmpty());
        contentShown.setValue(Boolean.TRUE);
        if (first) {
            flowMessage.setValue(new IncomingMessageEvent(new FMessageKey(MessageQueue.toJid(business), false, next.getAttribute("id"))));
        }
    }
}
