package app.core;

/** Makes the {@link SystemActionMessageA1} messages of SystemActionTask kind 0: the first step of its operation. */
public final class SystemActionMessageFactoryA1 implements Provider<SystemActionMessageA1> {
    public static final SystemActionMessageFactoryA1 INSTANCE = new SystemActionMessageFactoryA1();

    private SystemActionMessageFactoryA1() {
    }

    @Override
    public SystemActionMessageA1 get() {
        return new SystemActionMessageA1();
    }
}
