package X;

/** Base of the app's function objects under its obfuscated name: Kotlin's Lambda with the given arity. */
public abstract class _9Dv extends kotlin.jvm.internal.Lambda<Object> {
    public _9Dv(int arity) {
        super(arity);
    }
}
