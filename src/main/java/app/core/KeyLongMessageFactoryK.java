/*
 * Shared arity-two function reference that builds KeyLongMessageK objects.
 */
package app.core;

public final class KeyLongMessageFactoryK extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryK INSTANCE = new KeyLongMessageFactoryK();

    public KeyLongMessageFactoryK() {
        super(2, KeyLongMessageK.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageK(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
