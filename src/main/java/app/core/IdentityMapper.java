/*
 * Returns its argument unchanged, including null, where a one-argument function is required.
 */
package app.core;

public final class IdentityMapper extends ActivityStack implements UnaryFunction {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
