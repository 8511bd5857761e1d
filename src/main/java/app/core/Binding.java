/*
 * Pairs a type descriptor with a provider; both fields are public.
 */
package app.core;

public final class Binding extends Node {
    public TypeDescriptor type;
    public Provider provider;
}
