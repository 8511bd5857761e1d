package app.core;

/** Hears a contact being chosen in a picker. */
public interface ContactActionListener {
    void onContactSelected(ChatInfo2 chatInfo);
}
