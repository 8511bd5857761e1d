/*
 * Shared arity-two function reference that builds KeyLongMessageF objects.
 */
package app.core;

public final class KeyLongMessageFactoryF extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryF INSTANCE = new KeyLongMessageFactoryF();

    public KeyLongMessageFactoryF() {
        super(2, KeyLongMessageF.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageF(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
