/*
 * Passes each contacts-changed notice on to the runnable given at construction.
 */
package app.core;

/**
 * Hears that contacts changed.
 */
public class ContactObserver {
    public final Runnable onChange;

    public ContactObserver(Runnable onChange) {
        this.onChange = onChange;
    }

    public void onContactsChanged() {
        // Runs on the calling thread, before this method returns.
        onChange.run();
    }
}
