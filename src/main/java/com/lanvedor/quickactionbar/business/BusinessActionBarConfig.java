package com.lanvedor.quickactionbar.business;

import com.lanvedor.quickactionbar.interfaces.QuickActionBarPillConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import X.ToolOpener;
import core.ChatCache;
import core.EmptyComponentData;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The business pills of the quick-action bar: the pill configs by index, the order they show in,
 * and where the visible list of a chat goes.
 */
public class BusinessActionBarConfig {
    /** The indices of the pills in componentMap, in the order they show. */
    public static final List<Integer> pillIndices = Arrays.asList(0, 1, 2);

    public final ChatCache chatCache;
    public final Map<Integer, Object> componentMap;
    public final MutableSharedFlow<List<?>> actionBarEvents;

    public BusinessActionBarConfig(ChatCache chatCache, Map<Integer, Object> componentMap, MutableSharedFlow<List<?>> actionBarEvents) {
        this.chatCache = chatCache;
        this.componentMap = componentMap;
        this.actionBarEvents = actionBarEvents;
    }

    /**
     * The business pills of the chats: the catalog, quick replies and orders tools (each named by
     * its tool id), shown in every chat; the latest visible list is kept for the repository.
     */
    public static BusinessActionBarConfig withBusinessTools(ChatCache chatCache) {
        int[] tools = {ToolOpener.TOOL_CATALOG, ToolOpener.TOOL_QUICK_REPLIES, ToolOpener.TOOL_ORDERS};
        Map<Integer, Object> pills = new HashMap<>();
        for (int i = 0; i < tools.length; i++) {
            pills.put(i, new QuickActionBarPillConfig<>(new EmptyComponentData(String.valueOf(tools[i]), "tool_" + tools[i], i), chatJid -> true));
        }
        return new BusinessActionBarConfig(chatCache, pills, SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND));
    }
}
