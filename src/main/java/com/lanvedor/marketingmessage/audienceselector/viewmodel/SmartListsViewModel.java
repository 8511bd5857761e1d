package com.lanvedor.marketingmessage.audienceselector.viewmodel;

import app.core.BusinessAddressStore;
import app.core.Consumer;
import app.core.ListItem;
import app.core.PremiumMessageStore;
import app.core.ProtocolNode;
import app.core.SmartList;
import app.core.SmartListItem;
import app.core.SmartListsContinuation;
import app.core.SmartListsDoneLambda;
import app.core.SmartListsState;
import app.core.UnitResult;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The audiences a premium message can go to, loaded from the server: every customer the account
 * chatted with, then one list for each label, each newest first. The user picks one, which the
 * server keeps as the message's target.
 */
public class SmartListsViewModel extends AndroidViewModel {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final PremiumMessageStore store;
    public final MutableLiveData<List<SmartList>> smartLists = new MutableLiveData<>();
    /** Where the loading stands. */
    public final MutableLiveData<SmartListsState> loadState = new MutableLiveData<>(SmartListsState.LOADING);
    /** True once the audience loaded, false when the server could not be asked. */
    public final MutableLiveData<Boolean> audienceFetched = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    public String messageId;
    public String searchText;
    /** The lists searched, and those matching the search text (null when none match). */
    public List contacts = new ArrayList();
    public List filteredResults;
    /** The lists that match the search text, each time it is searched (null when none match). */
    public final MutableLiveData<List> searchResults = new MutableLiveData<>();
    /** The lists as they change; each value is searched again for the text. */
    public final kotlinx.coroutines.flow.MutableStateFlow<List> flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ArrayList());

    public SmartListsViewModel(Application application) {
        super(application);
        this.store = new PremiumMessageStore(new BusinessAddressStore(application));
    }

    /** Loads the lists off the main thread; the state is DONE once the load ended without error. */
    public void load(String messageId) {
        this.messageId = messageId;
        executor.execute(() -> {
            Throwable failure = null;
            try {
                loadSmartLists(null);
            } catch (RuntimeException e) {
                failure = e;
            }
            new SmartListsDoneLambda(this).invoke(failure);
        });
    }

    /** Asks the server for the account's customers and builds the lists. */
    public Object loadSmartLists(Consumer continuation) {
        SmartListsContinuation frame = continuation instanceof SmartListsContinuation ? (SmartListsContinuation) continuation : new SmartListsContinuation(this, continuation);
        List<ProtocolNode> contacts = store.request("audience", null, "message_id", messageId);
        List<ProtocolNode> labels = store.request("labels", null);
        if (contacts == null || labels == null) {
            audienceFetched.postValue(false);
            return UnitResult.UNIT;
        }
        List<ListItem> everyone = new ArrayList<>();
        Map<String, List<ListItem>> byLabel = new LinkedHashMap<>();
        for (ProtocolNode label : labels) {
            byLabel.put(label.getAttribute("id"), new ArrayList<>());
        }
        for (ProtocolNode contact : contacts) {
            if (!"contact".equals(contact.tag)) {
                continue;
            }
            ListItem entry = new ListItem(new UserJid(contact.getAttribute("jid"), "s.whatsapp.net"), Long.parseLong(contact.getAttribute("last")));
            everyone.add(entry);
            for (String labelId : Arrays.asList(contact.getAttribute("labels").split(","))) {
                if (byLabel.containsKey(labelId)) {
                    byLabel.get(labelId).add(entry);
                }
            }
        }
        List<SmartList> lists = new ArrayList<>();
        lists.add(new SmartList(getApplication().getString(R.string.premium_audience_all_customers), Arrays.asList(new SmartListItem(everyone))));
        for (ProtocolNode label : labels) {
            lists.add(new SmartList(label.getAttribute("name"), Arrays.asList(new SmartListItem(byLabel.get(label.getAttribute("id"))))));
        }
        frame.result = lists;
        smartLists.postValue(lists);
        flow.setValue(lists);
        audienceFetched.postValue(true);
        return UnitResult.UNIT;
    }

    /** Keeps the chosen list's contacts as the message's target on the server; false when refused. */
    public boolean saveTarget(SmartList list) {
        ProtocolNode[] to = new ProtocolNode[list.entries.size()];
        for (int i = 0; i < to.length; i++) {
            to[i] = new ProtocolNode("to", null, new app.core.NodeAttribute[]{new app.core.NodeAttribute("jid", list.entries.get(i).jid.user)});
        }
        return to.length > 0 && store.request("audience", to, "message_id", messageId) != null;
    }
}
