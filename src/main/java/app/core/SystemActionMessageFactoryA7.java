package app.core;

/** Makes the {@link SystemActionMessageA7} messages of SystemActionTask kind 5: the first step of its operation. */
public final class SystemActionMessageFactoryA7 implements Provider<SystemActionMessageA7> {
    public static final SystemActionMessageFactoryA7 INSTANCE = new SystemActionMessageFactoryA7();

    private SystemActionMessageFactoryA7() {
    }

    @Override
    public SystemActionMessageA7 get() {
        return new SystemActionMessageA7();
    }
}
