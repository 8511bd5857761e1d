package app.core;

/** One spec validation: the spec, the session and whether the media specs are skipped (the result is then final). */
public class ValidationBundle extends BgHolder {
    public final SpecInput input;
    public final String sessionId;
    public final boolean skipMediaValidation;

    public ValidationBundle(SpecInput input, String sessionId, boolean skipMediaValidation) {
        super(skipMediaValidation);
        this.input = input;
        this.sessionId = sessionId;
        this.skipMediaValidation = skipMediaValidation;
    }
}
