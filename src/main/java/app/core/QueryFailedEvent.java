package app.core;

import java.util.List;

/** The stickers shown are kept, but the last step on them (a favourite, a share) failed. */
public final class QueryFailedEvent extends SearchEvent {
    public final List<FunStickerModel> query;

    public QueryFailedEvent(List<FunStickerModel> query) {
        this.query = query;
    }
}
