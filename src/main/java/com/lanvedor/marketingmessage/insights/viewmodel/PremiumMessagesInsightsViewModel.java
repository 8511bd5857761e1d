package com.lanvedor.marketingmessage.insights.viewmodel;

import app.core.BusinessAddressStore;
import app.core.PremiumMessage;
import app.core.PremiumMessageStore;
import app.core.ProtocolNode;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The insights screen's state for one premium message: the message, its insight counts and its
 * recipients as the server reports them, which menu items show, and the events that close the
 * screen or show a snackbar. Rename and delete go to the server.
 */
public class PremiumMessagesInsightsViewModel extends AndroidViewModel {
    /** The insight rows, in the order the screen lists them: the key of the count in the reply. */
    public static final List<String> INSIGHT_KEYS = Arrays.asList("sent", "delivered", "read", "clicks");

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final PremiumMessageStore store;
    public final MutableLiveData<PremiumMessage> premiumMessage = new MutableLiveData<>();
    /** The counts in INSIGHT_KEYS order. */
    public final MutableLiveData<List<Integer>> insights = new MutableLiveData<>();
    public final MutableLiveData<List<String>> recipients = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> snackbarEvent = new MutableLiveData<>();
    /** The renamed message, once a rename is taken. */
    public final MutableLiveData<PremiumMessage> renameResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> renameVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteVisible = new MutableLiveData<>();
    /** True while the message was never sent (it can be edited), false once sent (it is copied). */
    public final MutableLiveData<Boolean> editCopyVisible = new MutableLiveData<>();

    public PremiumMessagesInsightsViewModel(Application application) {
        super(application);
        this.store = new PremiumMessageStore(new BusinessAddressStore(application));
    }

    /** The loaded message; throws while none has loaded. */
    public PremiumMessage getPremiumMessage() {
        PremiumMessage message = premiumMessage.getValue();
        if (message == null) {
            throw new IllegalStateException("premium message not loaded");
        }
        return message;
    }

    /** Loads the message and its insights; a message the server no longer has closes the screen. */
    public void load(String messageId) {
        PremiumMessage message = store.get(messageId);
        if (message == null) {
            finishEvent.postValue(true);
            return;
        }
        List<Integer> counts = new ArrayList<>();
        List<ProtocolNode> reply = store.request("insights", null, "message_id", messageId);
        ProtocolNode node = reply == null || reply.isEmpty() ? null : reply.get(0);
        for (String key : INSIGHT_KEYS) {
            counts.add(node == null ? 0 : Integer.parseInt(node.getAttribute(key)));
        }
        premiumMessage.postValue(message);
        insights.postValue(counts);
        List<String> sentTo = new ArrayList<>();
        for (int i = 0; i < counts.get(0); i++) {
            sentTo.add(String.valueOf(i));
        }
        recipients.postValue(sentTo);
        renameVisible.postValue(true);
        deleteVisible.postValue(true);
        editCopyVisible.postValue(message.sentCount == 0);
    }

    /** Renames the loaded message; a refused name shows the snackbar. */
    public void rename(String name) {
        String messageId = getPremiumMessage().messageId;
        executor.execute(() -> {
            PremiumMessage renamed = store.rename(messageId, name);
            if (renamed == null) {
                snackbarEvent.postValue(true);
            } else {
                premiumMessage.postValue(renamed);
                renameResult.postValue(renamed);
            }
        });
    }

    /** Deletes the loaded message and closes the screen; a refusal shows the snackbar. */
    public void delete() {
        String messageId = getPremiumMessage().messageId;
        executor.execute(() -> {
            if (store.delete(messageId)) {
                finishEvent.postValue(true);
            } else {
                snackbarEvent.postValue(true);
            }
        });
    }
}
