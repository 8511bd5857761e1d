package app.core;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** Takes the items of a contact's profile sync and refreshes the contact's entry with them. */
public class ContactSyncCallback extends ResultCallback {
    public final ContactSyncCoordinator coordinator;
    public final UserJid jid;
    public final String name;
    public final boolean animate;

    public ContactSyncCallback(ContactSyncCoordinator coordinator, UserJid jid, String name, boolean animate) {
        this.coordinator = coordinator;
        this.jid = jid;
        this.name = name;
        this.animate = animate;
    }

    @Override
    public void onResult(Object items) {
        coordinator.refresh(jid, name, (List<ProtocolNode>) items);
    }
}
