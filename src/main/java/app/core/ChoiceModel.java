package app.core;

/** A choice of one media item of the ad: its label, picture, helper text, and whether it may be acted on. */
public class ChoiceModel extends ChoiceBase {
    public final String label;
    public final AdMediaItem item;
    public final String iconUrl;
    public final boolean hasAction;
    public final String helper;

    public ChoiceModel(Object clickAction, String label, AdMediaItem item, String iconUrl, boolean hasAction, String helper) {
        super(clickAction);
        this.label = label;
        this.item = item;
        this.iconUrl = iconUrl;
        this.hasAction = hasAction;
        this.helper = helper;
    }
}
