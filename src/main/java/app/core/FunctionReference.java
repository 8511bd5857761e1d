package app.core;

/**
 * A reference to a method bound to a receiver: Kotlin's FunctionReference, built on
 * {@link FunctionReferenceBase} so that a subclass may implement the app's function interfaces.
 */
public abstract class FunctionReference extends FunctionReferenceBase {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
