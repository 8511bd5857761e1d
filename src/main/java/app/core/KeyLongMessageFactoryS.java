/*
 * Shared arity-two function reference that builds KeyLongMessageS objects.
 */
package app.core;

public final class KeyLongMessageFactoryS extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryS INSTANCE = new KeyLongMessageFactoryS();

    public KeyLongMessageFactoryS() {
        super(2, KeyLongMessageS.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageS(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
