/*
 * Shared arity-two function reference that builds KeyLongMessageO objects.
 */
package app.core;

public final class KeyLongMessageFactoryO extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryO INSTANCE = new KeyLongMessageFactoryO();

    public KeyLongMessageFactoryO() {
        super(2, KeyLongMessageO.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageO(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
