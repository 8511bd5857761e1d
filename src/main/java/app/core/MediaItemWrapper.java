package app.core;

/** The hub row of the most recent ad draft, which a tap resumes. */
public class MediaItemWrapper extends HubItem {
    public final AdDraftHolder draft;

    public MediaItemWrapper(AdDraftHolder draft, ClickHandler2 clickHandler) {
        super(11, null, null, clickHandler, false, false);
        this.draft = draft;
    }
}
