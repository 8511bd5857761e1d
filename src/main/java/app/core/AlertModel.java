package app.core;

/**
 * An alert of the ads settings: its title, body, icon text and buttons, its style, and how many
 * alerts it groups (a grouped alert opens them on a tap).
 */
public class AlertModel extends AdListItem {
    public final int count;
    public final String title;
    public final String body;
    public final String iconText;
    public final String primaryCta;
    public final String secondaryCta;
    public final int style;

    public AlertModel(Object clickAction, int count, String title, String body, String iconText, String primaryCta,
            String secondaryCta, int style) {
        super(clickAction, 0);
        this.count = count;
        this.title = title;
        this.body = body;
        this.iconText = iconText;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.style = style;
    }
}
