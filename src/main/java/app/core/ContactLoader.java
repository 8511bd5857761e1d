package app.core;

/** Loads a picker's contacts. */
public class ContactLoader {
}
