package app.core;

/**
 * A sticker's view whose long press opens the dialog its sticker listener stands for.
 */
public class DialogOwner {
    public Object stickerListener;
}
