package app.core;

/**
 * Served by ActivityModule.contactSyncSettings.
 */
public class ContactSyncSettings {
}
