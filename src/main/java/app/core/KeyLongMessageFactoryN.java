/*
 * Shared arity-two function reference that builds KeyLongMessageN objects.
 */
package app.core;

public final class KeyLongMessageFactoryN extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryN INSTANCE = new KeyLongMessageFactoryN();

    public KeyLongMessageFactoryN() {
        super(2, KeyLongMessageN.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageN(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
