package X;

/** The note under the ad settings list, with the link it may hold. */
public class FooterNoteItem {
    public final String text;
    public final Object link;

    public FooterNoteItem(String text, Object link) {
        this.text = text;
        this.link = link;
    }

    @Override
    public String toString() {
        return text;
    }
}
