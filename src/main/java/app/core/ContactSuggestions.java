package app.core;

/**
 * Served by AppComponent.contactSuggestionsProvider.
 */
public class ContactSuggestions {
}
