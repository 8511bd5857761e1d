package app.core;

/** Subscriptions a view model holds together. */
public class CompositeDisposable2 {
}
