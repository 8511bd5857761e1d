/*
 * Keeps four providers, set once at construction, in public final fields.
 */
package app.core;

/** What the images cache of the native screens is built from. */
public class BkImageCacheModule {
    public final Provider appStorageProvider;
    public final Provider navigatorProvider;
    public final Provider storageProvider;
    public final Provider evictionPolicyProvider;

    /**
     * All four parameters share the Provider type, so swapped arguments still compile and silently
     * wire the wrong provider; keep this order.
     */
    public BkImageCacheModule(Provider appStorageProvider, Provider navigatorProvider, Provider storageProvider, Provider evictionPolicyProvider) {
        this.appStorageProvider = appStorageProvider;
        this.navigatorProvider = navigatorProvider;
        this.storageProvider = storageProvider;
        this.evictionPolicyProvider = evictionPolicyProvider;
    }
}
