package app.core;

/**
 * A background colour the avatar profile photo can take: its colour, its index in the palette, its
 * name and whether it is the chosen one.
 */
public final class AvatarBackgroundColorItem implements AvatarEvent {
    public final Integer color;
    public final Integer index;
    public final String label;
    public final boolean selected;

    public AvatarBackgroundColorItem(Integer color, Integer index, String label, boolean selected) {
        this.color = color;
        this.index = index;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "AvatarBackgroundColorItem(color=" + color + ", index=" + index + ", label=" + label + ", selected=" + selected;
    }
}
