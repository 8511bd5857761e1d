/*
 * Shared arity-two function reference that builds KeyLongMessageL objects.
 */
package app.core;

public final class KeyLongMessageFactoryL extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryL INSTANCE = new KeyLongMessageFactoryL();

    public KeyLongMessageFactoryL() {
        super(2, KeyLongMessageL.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageL(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
