package app.core;

/** What onboarding the ad account has given: the last verified nonce or e-mail, null while none. */
public class OnboardingStore extends SessionCache {
    public void add(Object value) {
        put(value);
    }

    public Object get() {
        return value();
    }
}
