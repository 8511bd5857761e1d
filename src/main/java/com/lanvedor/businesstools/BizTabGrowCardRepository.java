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

        /** What a tap on the card asks the tab to do. */
        X.BizTabAction actionFor(GrowCardItem item);
    }

    /**
     * A card that suggests promoting one of the business's videos: its title, the video's uri and
     * the link that the promotion's call to action opens.
     */
    public static final class VideoCard {
        public final String title;
        public final String uri;
        public final String link;

        public VideoCard(String title, String uri, String link) {
            this.title = title;
            this.uri = uri;
            this.link = link;
        }

        @Override
        public String toString() {
            return title;
        }
    }

    /** Shows video cards; a tap promotes the card's video (PromoteVideoAction with its "video_uri" and "link"). */
    public static final class VideoCardHandler implements CardHandler {
        @Override
        public boolean handles(Object card) {
            return card instanceof VideoCard;
        }

        @Override
        public String getCardId(GrowCardItem item) {
            return ((VideoCard) item.card).uri;
        }

        @Override
        public GrowCardItem markShown(GrowCardItem item) {
            return item;
        }

        @Override
        public X.BizTabAction actionFor(GrowCardItem item) {
            android.os.Bundle args = new android.os.Bundle();
            args.putString("video_uri", ((VideoCard) item.card).uri);
            args.putString("link", ((VideoCard) item.card).link);
            return new X.PromoteVideoAction(args);
        }
    }

    public final ChatSettings executor;
    public final BizToolsPrefs prefs;
    public final List<CardHandler> handlers = new ArrayList<>();
    public final List<Object> availableCards = new ArrayList<>();
    /** Where the cards on offer come from, asked again on each load; null keeps availableCards as they are. */
    public java.util.function.Supplier<List<?>> cardSource;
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
        if (cardSource != null) {
            availableCards.clear();
            availableCards.addAll(cardSource.get());
        }
        for (Object card : availableCards) {
            if (handlerFor(card) != null) {
                item = new GrowCardItem(card);
                break;
            }
        }
        ((MutableLiveData<GrowCardItem>) data).postValue(item);
    }
}
