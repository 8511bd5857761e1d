/*
 * Shared arity-two function reference that builds KeyLongMessageD objects.
 */
package app.core;

public final class KeyLongMessageFactoryD extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryD INSTANCE = new KeyLongMessageFactoryD();

    public KeyLongMessageFactoryD() {
        super(2, KeyLongMessageD.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // The key and the long from RequireUtils.unboxLong fill two of four constructor arguments;
        // the others get an empty string and 0L.
        return new KeyLongMessageD(fMessageKey, "", RequireUtils.unboxLong(obj2, fMessageKey), 0L);
    }
}
