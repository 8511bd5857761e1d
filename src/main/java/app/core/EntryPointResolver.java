package app.core;

/**
 * Resolves the objects that are reached through an entry point of the graph rather than built
 * by the provider that asks for them.
 */
public class EntryPointResolver {
    /** The object of the given type that the provider supplies; one of another type throws. */
    public static Object resolve(EntryPointResolver resolver, Class type, Provider provider) {
        return type.cast(provider.get());
    }
}
