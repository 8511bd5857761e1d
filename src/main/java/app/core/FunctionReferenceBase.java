package app.core;

/**
 * A reference to a named method used as a function object, built as Kotlin's FunctionReferenceImpl
 * builds one. It rests on CallableReference with the generic FunctionBase, because Kotlin's
 * FunctionReference implements FunctionBase raw, and Java then refuses a subclass that also
 * implements one of the app's function interfaces.
 */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.CallableReference
        implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Without kotlin-reflect a reference stands for itself, as Kotlin's Reflection.function answers. */
    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return this;
    }
}
