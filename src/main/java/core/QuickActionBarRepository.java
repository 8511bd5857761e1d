package core;

import app.core.Result;
import app.core.UserJid2;

import com.lanvedor.quickactionbar.business.BusinessActionBarConfig;
import com.lanvedor.quickactionbar.business.BusinessActionBarConfigKt;
import com.lanvedor.quickactionbar.interfaces.QuickActionBarPillConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The quick-action components of the chat that is open: each is a Result whose data is the
 * component; the flow gives the current list and each later one. With a pills config, the
 * components are the pills that the config shows for the open chat.
 */
public class QuickActionBarRepository {
    public final MutableStateFlow<List<Result>> components = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final BusinessActionBarConfig config;
    public UserJid2 chatJid;

    public QuickActionBarRepository() {
        this(null);
    }

    public QuickActionBarRepository(BusinessActionBarConfig config) {
        this.config = config;
    }

    /** Makes the chat the open one, with the pills that the config shows for it. */
    public void prepareChat(UserJid2 chatJid) {
        this.chatJid = chatJid;
        if (config == null) {
            return;
        }
        // The config keeps its latest list, so it runs through here without suspending.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BusinessActionBarConfigKt.execute(config, chatJid, continuation));
        List<Result> pills = new ArrayList<>();
        List<List<?>> shown = config.actionBarEvents.getReplayCache();
        // A chat the config shows no bar for emits no list.
        for (Object pill : shown.isEmpty() ? Collections.emptyList() : shown.get(shown.size() - 1)) {
            Result component = new Result();
            component.data = ((QuickActionBarPillConfig<?>) pill).data;
            pills.add(component);
        }
        components.setValue(pills);
    }

    public Flow<List<Result>> chatFlowSource() {
        return components;
    }
}
