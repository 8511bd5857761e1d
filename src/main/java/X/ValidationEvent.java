package X;

/** What a validation message is about: its name and code. */
public class ValidationEvent {
    public final String name;
    public final int code;

    public ValidationEvent(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
