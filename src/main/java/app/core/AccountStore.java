package app.core;

/**
 * Served by AppComponent.accountStore.
 */
public class AccountStore {
}
