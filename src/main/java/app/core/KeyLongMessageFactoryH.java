/*
 * Shared arity-two function reference that builds KeyLongMessageH objects.
 */
package app.core;

public final class KeyLongMessageFactoryH extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryH INSTANCE = new KeyLongMessageFactoryH();

    public KeyLongMessageFactoryH() {
        super(2, KeyLongMessageH.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageH(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
