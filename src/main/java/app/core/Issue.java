package app.core;

/**
 * An issue found with the business profile's discoverability: its type and its severity
 * ("critical" or "warning").
 */
public class Issue {
    public final String type;
    public final String severity;

    public Issue(String type, String severity) {
        this.type = type;
        this.severity = severity;
    }
}
