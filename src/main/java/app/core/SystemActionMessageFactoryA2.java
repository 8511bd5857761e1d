package app.core;

/** Makes the {@link SystemActionMessageA2} messages of SystemActionTask kind 1: the first step of its operation. */
public final class SystemActionMessageFactoryA2 implements Provider<SystemActionMessageA2> {
    public static final SystemActionMessageFactoryA2 INSTANCE = new SystemActionMessageFactoryA2();

    private SystemActionMessageFactoryA2() {
    }

    @Override
    public SystemActionMessageA2 get() {
        return new SystemActionMessageA2();
    }
}
