package com.lanvedor.updates.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.core.AbProps;
import app.core.ChannelItem;
import app.core.Consumer;
import app.core.SearchDoneLambda;
import app.core.SearchState;
import app.core.SearchUsecaseFlagProvider;
import app.core.StatusItem;
import app.core.VisibilityEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The updates tab's search: it keeps the query, matches statuses by their poster and channels by
 * their name (and both by their text while flag 5851 is on), and tells the tab through
 * resultSource whether a search is running.
 */
public class SearchUsecase {
    public final AbProps abProps;
    public final MutableLiveData<VisibilityEvent> resultSource = new MutableLiveData<>();
    public final Lazy matchText = LazyKt.lazy(new SearchUsecaseFlagProvider(this));
    public SearchState state = SearchState.IDLE;
    public String query = "";

    public SearchUsecase(AbProps abProps) {
        this.abProps = abProps;
    }

    public void setState(SearchState state, boolean searching) {
        this.state = state;
        resultSource.setValue(new VisibilityEvent(searching));
    }

    /** Starts a search for the text; an empty text ends the search. */
    public void query(String text) {
        query = text == null ? "" : text.trim();
        setState(SearchState.SEARCHING, true);
        search(null);
    }

    /** Runs the search: the query is now what the tab's lists are matched against. */
    public Object search(Consumer continuation) {
        Object done = new SearchDoneLambda(this).invoke(query);
        return done;
    }

    /** The items that match the query: all of them while there is no query. */
    public List<Object> filter(List<?> items) {
        List<Object> matches = new ArrayList<>();
        String needle = query.toLowerCase(Locale.ROOT);
        boolean withText = (Boolean) matchText.getValue();
        for (Object item : items) {
            String name = item instanceof StatusItem ? ((StatusItem) item).from : ((ChannelItem) item).name;
            String text = item instanceof StatusItem ? ((StatusItem) item).text : ((ChannelItem) item).lastPost;
            if (needle.isEmpty() || name.toLowerCase(Locale.ROOT).contains(needle) || (withText && text.toLowerCase(Locale.ROOT).contains(needle))) {
                matches.add(item);
            }
        }
        return matches;
    }
}
