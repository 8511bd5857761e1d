package com.lanvedor.registration.passkeys;

import app.core.AccountStore;
import app.core.NodeAttribute;
import app.core.ProtocolNode;

/**
 * The messaging server's passkey requests: whether the account has a passkey, registering a new
 * one's credential and revoking it. Used by SwitchingProvider.
 */
public class PasskeyServerApiImpl {
    public final AccountStore accountStore;

    public PasskeyServerApiImpl(AccountStore accountStore) {
        this.accountStore = accountStore;
    }

    /** Whether the account has a passkey on the server; null when the server refused or was not reached. */
    public Boolean lookup() {
        return request("get", null);
    }

    /** Registers the credential as the account's passkey; the server's answer as for lookup. */
    public Boolean register(String credentialId) {
        return request("register", credentialId);
    }

    /** Revokes the account's passkey; the server's answer as for lookup. */
    public Boolean revoke() {
        return request("revoke", null);
    }

    private Boolean request(String action, String credentialId) {
        NodeAttribute[] attributes = credentialId == null ? new NodeAttribute[]{new NodeAttribute("action", action)}
                : new NodeAttribute[]{new NodeAttribute("action", action), new NodeAttribute("credential", credentialId)};
        ProtocolNode iq = ProtocolNode.wrap(new ProtocolNode("passkey", null, attributes), "iq",
                new NodeAttribute[]{new NodeAttribute("id", accountStore.connection.nextId()), new NodeAttribute("type", "set")});
        ProtocolNode reply = accountStore.connection.exchange(iq);
        ProtocolNode passkey = reply == null ? null : reply.getChild("passkey");
        return passkey == null ? null : Boolean.valueOf(passkey.getAttribute("exists"));
    }
}
