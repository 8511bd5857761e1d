package app.core;

/** One section of a picker's contacts (selected, all, recent, suggested, search results). */
public class ContactSource {
}
