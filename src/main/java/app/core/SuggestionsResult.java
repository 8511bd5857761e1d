package app.core;

import java.util.List;

/** The jids suggested for a group call, most recent chats first. */
public class SuggestionsResult {
    public final List jids;

    public SuggestionsResult(List jids) {
        this.jids = jids;
    }
}
