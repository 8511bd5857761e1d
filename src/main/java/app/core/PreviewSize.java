package app.core;

/** What a preview is drawn with: two resolved color ints, a text and a flag. */
public final class PreviewSize {
    public final int primaryColor;
    public final int secondaryColor;
    public final String text;
    public final boolean flag;

    public PreviewSize(int primaryColor, int secondaryColor, String text, boolean flag) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.text = text;
        this.flag = flag;
    }
}
