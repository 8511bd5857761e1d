package app.core;

/** A screen that logs the current account in when the page login asks for it. */
public interface FbLoginListener {
    void onLoginRequested();
}
