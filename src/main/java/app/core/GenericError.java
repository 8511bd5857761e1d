package app.core;

/**
 * A validation entry the app makes itself for a failure that has no server message: its source,
 * details, title, text, message type, module and the spec element it concerns.
 */
public class GenericError {
    public final ErrorSource source;
    public final Object issue;
    public final ErrorDetails details;
    public final String title;
    public final String text;
    public final String messageType;
    public final String validationModule;
    public final String specElement;

    public GenericError(ErrorSource source, Object issue, ErrorDetails details, String title, String text, String messageType, String validationModule, String specElement) {
        this.source = source;
        this.issue = issue;
        this.details = details;
        this.title = title;
        this.text = text;
        this.messageType = messageType;
        this.validationModule = validationModule;
        this.specElement = specElement;
    }
}
