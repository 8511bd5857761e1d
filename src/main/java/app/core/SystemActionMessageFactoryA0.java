package app.core;

/** Makes the {@link SystemActionMessageA0} messages of SystemActionTask kind 7: the first step of its operation. */
public final class SystemActionMessageFactoryA0 implements Provider<SystemActionMessageA0> {
    public static final SystemActionMessageFactoryA0 INSTANCE = new SystemActionMessageFactoryA0();

    private SystemActionMessageFactoryA0() {
    }

    @Override
    public SystemActionMessageA0 get() {
        return new SystemActionMessageA0();
    }
}
