package app.core;

/** One alert shown by itself. */
public class SingleAlertContent extends AlertContent {
    public final LongKeyItem alert;

    public SingleAlertContent(LongKeyItem alert) {
        this.alert = alert;
    }
}
