package app.core;

import java.util.List;

/** The stickers found for a text, shown with the text in the field. */
public final class QueryChangedEvent extends SearchEvent {
    public final String text;
    public final List<FunStickerModel> query;

    public QueryChangedEvent(String text, List<FunStickerModel> query) {
        this.text = text;
        this.query = query;
    }
}
