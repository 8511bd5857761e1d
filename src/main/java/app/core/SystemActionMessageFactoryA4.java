package app.core;

/** Makes the {@link SystemActionMessageA4} messages of SystemActionTask kind 3: the first step of its operation. */
public final class SystemActionMessageFactoryA4 implements Provider<SystemActionMessageA4> {
    public static final SystemActionMessageFactoryA4 INSTANCE = new SystemActionMessageFactoryA4();

    private SystemActionMessageFactoryA4() {
    }

    @Override
    public SystemActionMessageA4 get() {
        return new SystemActionMessageA4();
    }
}
