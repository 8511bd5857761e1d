/*
 * Shared arity-two function reference that builds KeyLongMessageB objects.
 */
package app.core;

public final class KeyLongMessageFactoryB extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryB INSTANCE = new KeyLongMessageFactoryB();

    public KeyLongMessageFactoryB() {
        super(2, KeyLongMessageB.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageB(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
