/*
 * Shared arity-two function reference that builds KeyLongMessageM objects.
 */
package app.core;

public final class KeyLongMessageFactoryM extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryM INSTANCE = new KeyLongMessageFactoryM();

    public KeyLongMessageFactoryM() {
        super(2, KeyLongMessageM.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageM(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
