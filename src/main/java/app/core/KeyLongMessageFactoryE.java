/*
 * Shared arity-two function reference that builds KeyLongMessageE objects.
 */
package app.core;

public final class KeyLongMessageFactoryE extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryE INSTANCE = new KeyLongMessageFactoryE();

    public KeyLongMessageFactoryE() {
        super(2, KeyLongMessageE.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageE(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
