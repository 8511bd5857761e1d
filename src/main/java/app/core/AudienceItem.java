package app.core;

/** A validation message shown above the audience list, with what a tap on it does. */
public class AudienceItem {
    public final ValidationMessage message;
    public final ItemClickHandler clickHandler;

    public AudienceItem(ValidationMessage message, ItemClickHandler clickHandler) {
        this.message = message;
        this.clickHandler = clickHandler;
    }
}
