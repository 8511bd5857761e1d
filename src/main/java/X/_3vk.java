package X;

import app.core.Provider;

/** Makes a provider scoped: the first instance it gives is kept and given again, as dagger's DoubleCheck does. */
public final class _3vk {
    private _3vk() {
    }

    public static <T> Provider<T> A00(Provider<T> delegate) {
        javax.inject.Provider<T> scoped = dagger.internal.DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
