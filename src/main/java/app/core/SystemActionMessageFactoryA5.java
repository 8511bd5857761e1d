package app.core;

/** Makes the {@link SystemActionMessageA5} messages of SystemActionTask kind 4: the first step of its operation. */
public final class SystemActionMessageFactoryA5 implements Provider<SystemActionMessageA5> {
    public static final SystemActionMessageFactoryA5 INSTANCE = new SystemActionMessageFactoryA5();

    private SystemActionMessageFactoryA5() {
    }

    @Override
    public SystemActionMessageA5 get() {
        return new SystemActionMessageA5();
    }
}
