package app.core;

/** A choice row of the ads settings. */
public abstract class ChoiceBase extends AdListItem {
    protected ChoiceBase(Object clickAction) {
        super(clickAction, 0);
    }
}
