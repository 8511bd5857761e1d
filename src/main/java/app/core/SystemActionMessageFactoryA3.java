package app.core;

/** Makes the {@link SystemActionMessageA3} messages of SystemActionTask kind 2: the first step of its operation. */
public final class SystemActionMessageFactoryA3 implements Provider<SystemActionMessageA3> {
    public static final SystemActionMessageFactoryA3 INSTANCE = new SystemActionMessageFactoryA3();

    private SystemActionMessageFactoryA3() {
    }

    @Override
    public SystemActionMessageA3 get() {
        return new SystemActionMessageA3();
    }
}
