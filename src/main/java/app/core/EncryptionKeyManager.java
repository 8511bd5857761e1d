package app.core;

/**
 * Served by AppComponent.encryptionKeyManager.
 */
public class EncryptionKeyManager {
}
