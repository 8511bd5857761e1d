package app.core;

/**
 * Which sticker dialog a long press opens (0/1 star from the picker, 2 star or remove from the
 * recent ones, 3 remove from the favourites) and the view it is about.
 */
public class DialogVariant {
    public final int kind;
    public final Object target;

    public DialogVariant(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
