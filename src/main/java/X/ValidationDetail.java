package X;

/** A validation message's action: its label and link. */
public class ValidationDetail {
    public final String actionLabel;
    public final String link;

    public ValidationDetail(String actionLabel, String link) {
        this.actionLabel = actionLabel;
        this.link = link;
    }
}
