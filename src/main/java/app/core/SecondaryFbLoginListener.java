package app.core;

/** A screen told when the page login signed a different user in. */
public interface SecondaryFbLoginListener {
    void onSecondaryLogin(androidx.activity.result.ActivityResult result);
}
