package app.core;

/** A list item identified by a numeric id. */
public class LongKeyItem {
    public final long id;

    /** An ad's alert: its two buttons, title, message and type. */
    public CtaAction primaryCta, secondaryCta;
    public String title, message, type;

    public LongKeyItem(long id) {
        this.id = id;
    }

    public LongKeyItem(CtaAction primaryCta, CtaAction secondaryCta, String title, String message, String type, long id) {
        this(id);
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.title = title;
        this.message = message;
        this.type = type;
    }
}
