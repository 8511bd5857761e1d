package app.core;

import java.util.List;

/** What the avatar expressions tray shows: the avatar stickers and whether they are the user's own. */
public class ExpressionsUiState {
    public final List items;
    public final boolean hasAvatar;

    public ExpressionsUiState(List items, boolean hasAvatar) {
        this.items = items;
        this.hasAvatar = hasAvatar;
    }
}
