package app.core;

/**
 * The answer to store_draft_ad: the stored draft's id.
 */
public class StoredDraftResult {
    public final String draftId;

    public StoredDraftResult(String draftId) {
        this.draftId = draftId;
    }
}
