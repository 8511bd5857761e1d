package app.core;

/** The screen a contact is chosen on. */
public class SelectionHost {
}
