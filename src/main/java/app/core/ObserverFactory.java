package app.core;

import androidx.lifecycle.LiveData;

import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;

/**
 * Observes a live data for as long as its owner lives and hands each value on by kind: 167 gives
 * the hub's view model each newly chosen row. An instance makes the observers of the silent nonce
 * the ads server sends the device over the messaging connection.
 */
public class ObserverFactory {
    public final BusinessAddressStore connection;

    public ObserverFactory(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /**
     * A live data that gets the silent nonce of the session's flow (a {@link ProfileEvent} of it) once
     * the server sends it to the device: a notification holding {@code <silent_nonce flow_id=...>}.
     */
    public MutableLiveDataValue create(AdSession session) {
        MutableLiveDataValue nonce = new MutableLiveDataValue();
        String flowId = session.flow.flowId;
        java.util.concurrent.atomic.AtomicReference<java.util.function.Consumer<ProtocolNode>> listening = new java.util.concurrent.atomic.AtomicReference<>();
        listening.set(connection.listen(stanza -> {
            ProtocolNode sent = stanza.getChild("silent_nonce");
            if (sent != null && flowId.equals(sent.getAttribute("flow_id"))) {
                connection.stopListening(listening.get());
                nonce.setValue(ProfileEvent.of(sent.content));
            }
        }));
        return nonce;
    }

    public static void register(LiveData liveData, Object owner, int kind) {
        liveData.observeForever(value -> {
            if (kind == 167 && value != null) {
                ((HubCreateAdViewModel) owner).selectItem((HubItem) value);
            }
        });
    }
}
