/*
 * Shared arity-two function reference that builds KeyLongMessageQ objects.
 */
package app.core;

public final class KeyLongMessageFactoryQ extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryQ INSTANCE = new KeyLongMessageFactoryQ();

    public KeyLongMessageFactoryQ() {
        super(2, KeyLongMessageQ.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageQ(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
