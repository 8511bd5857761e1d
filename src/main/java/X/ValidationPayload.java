package X;

/** A validation message's content: its action, what it is about, title, body, level (ERROR, WARNING), module and link. */
public class ValidationPayload {
    public final ValidationDetail detail;
    public final Object extra;
    public final ValidationEvent event;
    public final String title;
    public final String body;
    public final String level;
    public final String module;
    public final String link;

    public ValidationPayload(ValidationDetail detail, Object extra, ValidationEvent event, String title, String body, String level, String module, String link) {
        this.detail = detail;
        this.extra = extra;
        this.event = event;
        this.title = title;
        this.body = body;
        this.level = level;
        this.module = module;
        this.link = link;
    }
}
