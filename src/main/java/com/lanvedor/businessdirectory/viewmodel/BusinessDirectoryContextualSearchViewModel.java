package com.lanvedor.businessdirectory.viewmodel;

import androidx.lifecycle.ViewModel;

import app.core.ConfigHolder;
import app.core.SearchSession;

/** Runs the directory's submitted queries of the configured minimum length (flag 4556). */
public abstract class BusinessDirectoryContextualSearchViewModel extends ViewModel {
    public ConfigHolder configHolder;
    public QueryLogger logger;
    public SearchSession session;

    public abstract Object buildRequest(String text);

    public abstract void startSearch(String query, Object request);

    /** Logs the queries of a search session. */
    public interface QueryLogger {
        void logQuery(Object sessionId, boolean submitted);
    }
}
