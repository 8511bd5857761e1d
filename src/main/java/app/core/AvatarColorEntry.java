package app.core;

/**
 * A pose-list entry that is only the background colour with the given palette index.
 */
public final class AvatarColorEntry implements AvatarBackgroundEntry {
    public final Integer colorIndex;
    public final boolean selected;

    public AvatarColorEntry(Integer colorIndex, boolean selected) {
        this.colorIndex = colorIndex;
        this.selected = selected;
    }
}
