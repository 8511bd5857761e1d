/*
 * Shared arity-two function reference that builds KeyLongMessageA objects.
 */
package app.core;

public final class KeyLongMessageFactoryA extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryA INSTANCE = new KeyLongMessageFactoryA();

    public KeyLongMessageFactoryA() {
        super(2, KeyLongMessageA.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageA(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
