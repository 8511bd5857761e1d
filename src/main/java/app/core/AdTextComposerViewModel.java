package app.core;

import android.app.Application;

/**
 * The state of the ad text composer: the text of the ad being made, kept in the session's draft
 * (an empty text leaves the default, the first content's title).
 */
public class AdTextComposerViewModel extends BaseViewModel {
    public final AdsSession session;

    public AdTextComposerViewModel(Application application, AdsSession session) {
        super(application);
        this.session = session;
    }

    /** The ad's text as it stands. */
    public String getText() {
        AdDraft draft = session.stateHolder.draftSource.current();
        return draft.text != null ? draft.text : draft.content == null || draft.content.isEmpty() ? "" : draft.content.get(0).title;
    }

    public void setText(String text) {
        session.stateHolder.draftSource.current().text = text.trim().isEmpty() ? null : text.trim();
    }
}
