package app.core;

/** The code screen's state for a code the ads server could not read (error code 5). */
public final class CodeInvalid {
    public static final CodeInvalid INSTANCE = new CodeInvalid();

    private CodeInvalid() {
    }
}
