package app.core;

/**
 * One entry of a validate_spec response: its actions, issue, title, text, message type, the
 * spec element it concerns and the validation module.
 */
public class ValidationEntry {
    public final ActionLink action;
    public final ActionLink secondaryAction;
    public final ValidationIssue issue;
    public final String title;
    public final String text;
    public final String messageType;
    public final String specElement;
    public final String validationModule;

    public ValidationEntry(ActionLink action, ActionLink secondaryAction, ValidationIssue issue, String title, String text, String messageType, String specElement, String validationModule) {
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.issue = issue;
        this.title = title;
        this.text = text;
        this.messageType = messageType;
        this.specElement = specElement;
        this.validationModule = validationModule;
    }
}
