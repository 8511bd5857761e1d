package com.lanvedor.quickactionbar.business;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import core.ChatCache;
import kotlinx.coroutines.flow.MutableSharedFlow;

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
}
