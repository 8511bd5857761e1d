package app.core;

/** The suggestions move on: the sticker at fromIndex gives way to the one at toIndex; index is the new position. */
public final class PositionChangeEvent {
    public final int fromIndex;
    public final int toIndex;
    public final int index;

    public PositionChangeEvent(int fromIndex, int toIndex, int index) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.index = index;
    }
}
