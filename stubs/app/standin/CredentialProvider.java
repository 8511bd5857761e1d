package app.standin;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the device's credential provider (the passkey store behind Android's credential
 * manager, with its fingerprint or screen-lock prompt), which this machine does not have: it makes
 * a passkey for a relying party and user, keeping the passkeys' ids in a file on this machine, and
 * hands an existing one back when asked.
 */
public final class CredentialProvider {
    public final File store;

    public CredentialProvider(File store) {
        this.store = store;
    }

    /** Makes a new passkey for the user at the relying party and returns its credential id. */
    public String create(String relyingParty, String user) throws IOException {
        synchronized (PropertiesFile.lockOf(store)) {
            Properties passkeys = load();
            String id = UUID.randomUUID().toString();
            passkeys.setProperty(relyingParty + "/" + user, id);
            PropertiesFile.save(store, passkeys, "passkeys");
            return id;
        }
    }

    /** The credential id of the user's passkey at the relying party, or null when there is none. */
    public String get(String relyingParty, String user) {
        synchronized (PropertiesFile.lockOf(store)) {
            return load().getProperty(relyingParty + "/" + user);
        }
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }
}
