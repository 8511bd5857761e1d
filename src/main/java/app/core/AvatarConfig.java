/*
 * Keeps one dependency, the network request factory, fixed at construction in a public final
 * field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarConfig {
    public final NetworkRequestFactory networkRequestFactory;

    public AvatarConfig(NetworkRequestFactory networkRequestFactory) {
        this.networkRequestFactory = networkRequestFactory;
    }
}
