package app.core;

import android.view.View;

/**
 * A poll's row in a chat: a tap on its view opens the poll's results (ClickDispatcher 35) while
 * abProps flag 1948 is on, unless the row already shows them.
 */
public class PollResultsHolder {
    public final View view;
    public final AbProps abProps;
    public KeyLongMessage pollMessage;

    /** Set while the row shows the results of its poll in place. */
    public boolean resultsShown;

    public PollResultsHolder(View view, AbProps abProps, KeyLongMessage pollMessage) {
        this.view = view;
        this.abProps = abProps;
        this.pollMessage = pollMessage;
        view.setOnClickListener(new ClickDispatcher(this, 35));
    }

    /** Whether the row already shows the results of this poll. */
    public boolean hasResults(KeyLongMessage message) {
        return resultsShown && message == pollMessage;
    }
}
