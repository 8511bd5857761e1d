package app.core;

/** Base of the app's function objects: Kotlin's Lambda with the arity its subclass gives. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }

    /** The owner a by-viewModels delegate's lazy holds. */
    public static Object ownerOf(kotlin.Lazy host) {
        return host.getValue();
    }

    /** The writer a writing callback is given. */
    public static PropertyWriter toWriter(Object writer) {
        return (PropertyWriter) writer;
    }
}
