package app.core;

/** An object a Provider supplies. */
public class ProviderTarget {
}
