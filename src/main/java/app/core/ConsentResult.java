package app.core;

/** The Facebook consent's answer: whether the consent is shown as given. */
public class ConsentResult {
    public final boolean visible;

    public ConsentResult(boolean visible) {
        this.visible = visible;
    }
}
