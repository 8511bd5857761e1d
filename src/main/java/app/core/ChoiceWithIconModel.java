package app.core;

/** A choice shown by a title and an icon. */
public class ChoiceWithIconModel extends ChoiceBase {
    public final String title;
    public final String iconUrl;

    public ChoiceWithIconModel(Object clickAction, String title, String iconUrl) {
        super(clickAction);
        this.title = title;
        this.iconUrl = iconUrl;
    }
}
