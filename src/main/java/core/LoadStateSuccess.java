package core;

import app.core.LoadResult;

import java.util.List;

/** A media source that loaded: its items, which may be none. */
public class LoadStateSuccess extends LoadResult {
    public final List items;

    public LoadStateSuccess(List items) {
        this.items = items;
    }

    @Override
    public Throwable getError() {
        return null;
    }
}
