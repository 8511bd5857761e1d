package core;

import app.core.Result;
import app.core.UserJid2;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The quick-action components of the chat that is open: each is a Result whose data is the
 * component; the flow gives the current list and each later one.
 */
public class QuickActionBarRepository {
    public final MutableStateFlow<List<Result>> components = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public UserJid2 chatJid;

    /** Makes the chat the open one. */
    public void prepareChat(UserJid2 chatJid) {
        this.chatJid = chatJid;
    }

    public Flow<List<Result>> chatFlowSource() {
        return components;
    }
}
