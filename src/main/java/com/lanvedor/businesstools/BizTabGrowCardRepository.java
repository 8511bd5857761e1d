package com.lanvedor.businesstools;

import X.GrowCardEvent;
import X.GrowCardItem;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.core.ChatSettings;
import app.core.SettingsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The grow cards of the tab: the cards on offer, each with the handler that shows it.
 */
public final class BizTabGrowCardRepository implements SettingsEvent.Target {
    /**
     * Knows how to show one kind of card.
     */
    public interface CardHandler {
        boolean handles(Object card);

        String getCardId(GrowCardItem item);

        /**
         * The item to keep once it has been shown.
         */
        GrowCardItem markShown(GrowCardItem item);
    }

    public final ChatSettings executor;
    public final BizToolsPrefs prefs;
    public final List<CardHandler> handlers = new ArrayList<>();
    public final List<Object> availableCards = new ArrayList<>();
    public final MutableLiveData<GrowCardItem> cardData = new MutableLiveData<>();
    /**
     * What the tab shows: the same holder the loads post into.
     */
    public final MutableLiveData<GrowCardItem> cards = cardData;
    public final MutableLiveData<Object> events = new MutableLiveData<>();
    public final MutableLiveData<Object> actionResult = new MutableLiveData<>();

    public BizTabGrowCardRepository(ChatSettings executor, BizToolsPrefs prefs) {
        this.executor = executor;
        this.prefs = prefs;
    }

    public CardHandler handlerFor(Object card) {
        for (CardHandler handler : handlers) {
            if (handler.handles(card)) {
                return handler;
            }
        }
        return null;
    }

    public void logEvent(GrowCardEvent event, Object extra, GrowCardItem item) {
        Log.i("BizTabGrowCards", event + " " + item.getTitle());
    }

    /**
     * Action 7 loads the first card on offer that a handler can show into the data, or null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onSettingsEvent(int action, Object data) {
        if (action != 7) {
            throw new IllegalArgumentException("Unknown action " + action);
        }
        GrowCardItem item = null;
        for (Object card : availableCards) {
            if (handlerFor(card) != null) {
                item = new GrowCardItem(card);
                break;
            }
        }
        ((MutableLiveData<GrowCardItem>) data).postValue(item);
    }
}
