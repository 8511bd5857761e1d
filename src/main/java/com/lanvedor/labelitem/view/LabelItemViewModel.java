package com.lanvedor.labelitem.view;

import app.core.BusinessAddressStore;
import app.core.LabelColors;
import app.core.Pair;
import app.core.PremiumMessageStore;
import app.core.ProtocolNode;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The labels of the account, as the server keeps them, and which of them a contact has: the
 * picker turns a contact's labels on and off and adds new labels; a name that is empty or longer
 * than MAX_NAME_LENGTH is refused with a dialog.
 */
public class LabelItemViewModel extends AndroidViewModel {
    public static final int MAX_NAME_LENGTH = 30;

    public final PremiumMessageStore store;
    public final Actions actions = new Actions();
    /** The taps on the label item, as events. */
    public final app.core.Dispatcher clickEvent = new app.core.Dispatcher();
    /** The account's labels: id, name and colour index. */
    public final MutableLiveData<List<ProtocolNode>> labels = new MutableLiveData<>();
    /** The ids of the labels the contact has. */
    public final MutableLiveData<Set<String>> contactLabels = new MutableLiveData<>(new HashSet<>());
    public final MutableLiveData<Boolean> newLabelShown = new MutableLiveData<>(false);
    /** A refusal to show: its message and its button's label. */
    public final MutableLiveData<Pair> dialogEvent = new MutableLiveData<>();
    public String jid;

    public LabelItemViewModel(Application application) {
        super(application);
        this.store = new PremiumMessageStore(new BusinessAddressStore(application));
    }

    /** Loads the labels and those of the contact. */
    public void load(String jid) {
        this.jid = jid;
        actions.dispatch(this::refresh);
    }

    private void refresh() {
        List<ProtocolNode> all = store.request("labels", null);
        labels.postValue(all == null ? new ArrayList<>() : all);
        contactLabels.postValue(labelsOf(jid));
    }

    /** The ids of the labels the contact has, as the server keeps them. */
    public Set<String> labelsOf(String jid) {
        Set<String> held = new HashSet<>();
        List<ProtocolNode> audience = store.request("audience", null);
        if (audience != null) {
            for (ProtocolNode contact : audience) {
                if ("contact".equals(contact.tag) && contact.getAttribute("jid").equals(jid)) {
                    held.addAll(Arrays.asList(contact.getAttribute("labels").split(",")));
                }
            }
        }
        held.remove("");
        return held;
    }

    /** Turns the label on or off for the contact. */
    public void setLabel(String labelId, boolean on) {
        actions.dispatch(() -> {
            store.request("label_contact", null, "jid", jid, "label_id", labelId, "on", String.valueOf(on));
            refresh();
        });
    }

    /** Adds the label and gives it to the contact; an empty or too long name is refused. */
    public void addLabel(String name, int colorIndex) {
        String trimmed = name.trim();
        if (trimmed.isEmpty() || trimmed.length() > MAX_NAME_LENGTH) {
            dialogEvent.postValue(new Pair(getApplication().getString(R.string.label_name_invalid, MAX_NAME_LENGTH), getApplication().getString(android.R.string.ok)));
            return;
        }
        List<ProtocolNode> all = store.request("labels", null, "name", trimmed);
        if (all == null) {
            dialogEvent.postValue(new Pair(getApplication().getString(R.string.label_not_saved), getApplication().getString(android.R.string.ok)));
            return;
        }
        String labelId = all.get(all.size() - 1).getAttribute("id");
        if (jid != null) {
            store.request("label_contact", null, "jid", jid, "label_id", labelId, "on", "true");
        }
        newLabelShown.postValue(false);
        refresh();
    }

    /** The colour of the next label: the colours in turn. */
    public int nextColor() {
        List<ProtocolNode> all = labels.getValue();
        return (all == null ? 0 : all.size()) % LabelColors.COLORS.length;
    }

    /** Runs the view model's actions off the main thread, one after the other. */
    public static class Actions {
        public final Executor executor = Executors.newSingleThreadExecutor();

        public void dispatch(Runnable action) {
            executor.execute(action);
        }
    }
}
