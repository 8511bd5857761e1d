/*
 * Shared arity-two function reference that builds KeyLongMessageC objects.
 */
package app.core;

public final class KeyLongMessageFactoryC extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryC INSTANCE = new KeyLongMessageFactoryC();

    public KeyLongMessageFactoryC() {
        super(2, KeyLongMessageC.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageC(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
