package com.lanvedor.marketingmessage.contactpicker.viewmodel;

import app.core.AbProps;
import app.core.BackgroundDispatcher;
import app.core.BusinessAddressStore;
import app.core.FeatureConfig;
import app.core.NodeAttribute;
import app.core.PremiumMessage;
import app.core.PremiumMessageStore;
import app.core.ProtocolNode;
import app.core.SmbMarketingMessagesGatingManager;
import app.core.ViewModelJobRunner;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recipients of a premium message: the account's customers, the audience already chosen for
 * the message (preselected), the labels, the message itself and how many may still be sent to
 * today; going on keeps the chosen recipients as the message's target.
 */
public class PremiumMessagesContactSelectorViewModel extends AndroidViewModel {
    public final PremiumMessageStore store;
    public final SmbMarketingMessagesGatingManager gatingManager;
    public final BackgroundDispatcher backgroundDispatcher = new BackgroundDispatcher();
    public final ViewModelJobRunner jobRunner = new ViewModelJobRunner();
    /** The customers' user names, newest chat first. */
    public final MutableLiveData<List<String>> contactsState = new MutableLiveData<>();
    /** The account's label names. */
    public final MutableLiveData<List<String>> labelsState = new MutableLiveData<>();
    /** The user names already chosen for the message. */
    public final MutableLiveData<List<String>> selectionState = new MutableLiveData<>();
    /** Whether the message was found. */
    public final MutableLiveData<Boolean> fetchedContacts = new MutableLiveData<>();
    /** Whether the chosen recipients were kept, so the review can open. */
    public final MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();
    /** The sending limit: no error and the number of recipients still allowed today. */
    public final MutableLiveData<Object> sendingLimitState = new MutableLiveData<>();
    /** The names of each customer's labels, by user. */
    public final java.util.Map<String, List<String>> contactLabels = new java.util.concurrent.ConcurrentHashMap<>();
    /** The message, once fetched. */
    public PremiumMessage premiumMessage;

    public PremiumMessagesContactSelectorViewModel(Application application) {
        super(application);
        this.store = new PremiumMessageStore(new BusinessAddressStore(application));
        this.gatingManager = new SmbMarketingMessagesGatingManager(new FeatureConfig(Collections.emptySet()), new AbProps(application));
    }

    /** Loads the account's customers, newest chat first. */
    public void loadContacts() {
        List<ProtocolNode> reply = store.request("audience", null);
        List<ProtocolNode> contacts = reply == null ? new ArrayList<>() : reply;
        contacts.removeIf(node -> !"contact".equals(node.tag));
        contacts.sort((first, second) -> Long.compare(Long.parseLong(second.getAttribute("last")), Long.parseLong(first.getAttribute("last"))));
        java.util.Map<String, String> labelNames = new java.util.HashMap<>();
        List<ProtocolNode> labels = store.request("labels", null);
        for (ProtocolNode label : labels == null ? new ArrayList<ProtocolNode>() : labels) {
            labelNames.put(label.getAttribute("id"), label.getAttribute("name"));
        }
        List<String> jids = new ArrayList<>();
        for (ProtocolNode contact : contacts) {
            jids.add(contact.getAttribute("jid"));
            List<String> names = new ArrayList<>();
            for (String id : contact.getAttribute("labels").split(",")) {
                if (labelNames.containsKey(id)) {
                    names.add(labelNames.get(id));
                }
            }
            contactLabels.put(contact.getAttribute("jid"), names);
        }
        contactsState.postValue(jids);
    }

    /** Loads the audience chosen for the message and the account's labels. */
    public void loadTargetAndLabels(String messageId) {
        List<ProtocolNode> audience = store.request("audience", null, "message_id", messageId);
        List<String> target = new ArrayList<>();
        if (audience != null) {
            for (ProtocolNode node : audience) {
                if ("target".equals(node.tag)) {
                    Collections.addAll(target, node.content.split(","));
                }
            }
        }
        List<ProtocolNode> labels = store.request("labels", null);
        List<String> names = new ArrayList<>();
        if (labels != null) {
            for (ProtocolNode label : labels) {
                names.add(label.getAttribute("name"));
            }
        }
        labelsState.postValue(names);
        selectionState.postValue(target);
    }

    /** Fetches the message; the screen closes when the server does not have it. */
    public void fetchMessage(String messageId) {
        premiumMessage = store.get(messageId);
        fetchedContacts.postValue(premiumMessage != null);
    }

    /** Asks the server how many recipients may still be sent to today. */
    public void fetchSendingLimit() {
        List<ProtocolNode> reply = store.request("limit", null);
        if (reply != null && !reply.isEmpty()) {
            ProtocolNode limit = reply.get(0);
            sendingLimitState.postValue(new app.core.ErrorState(null, Integer.parseInt(limit.getAttribute("limit")) - Integer.parseInt(limit.getAttribute("used"))));
        }
    }

    /** Keeps the chosen recipients as the message's target, off the main thread. */
    public void saveRecipients(List<String> jids) {
        jobRunner.executor.execute(() -> {
            ProtocolNode[] to = new ProtocolNode[jids.size()];
            for (int i = 0; i < to.length; i++) {
                to[i] = new ProtocolNode("to", null, new NodeAttribute[]{new NodeAttribute("jid", jids.get(i))});
            }
            navigationEvent.postValue(to.length > 0 && premiumMessage != null && store.request("audience", to, "message_id", premiumMessage.messageId) != null);
        });
    }
}
