package app.core;

/** Makes the {@link SystemActionMessageA6} messages of SystemActionTask kind 6: the first step of its operation. */
public final class SystemActionMessageFactoryA6 implements Provider<SystemActionMessageA6> {
    public static final SystemActionMessageFactoryA6 INSTANCE = new SystemActionMessageFactoryA6();

    private SystemActionMessageFactoryA6() {
    }

    @Override
    public SystemActionMessageA6 get() {
        return new SystemActionMessageA6();
    }
}
