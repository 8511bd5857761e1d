package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the messaging server, which this machine cannot reach. It answers each iq that an
 * account sends through the first of its services that takes it, and refuses the rest with error
 * 501. Each service keeps its state in files in the data folder, computing every reply from what
 * was sent before. What the server sends an account unasked (a push) reaches the connections of
 * this process that listen for that account.
 */
public final class MessagingServer {
    public final File dataDir;
    public final LinkServer links;
    public final List<ServerPart> parts = new ArrayList<>();
    /** The listening connections of each account. */
    private static final java.util.Map<String, List<java.util.function.Consumer<ProtocolNode>>> connections = new java.util.HashMap<>();

    /**
     * A server whose services keep their files in dataDir; the custom-link service keeps its links
     * in linkStore.
     */
    public MessagingServer(File dataDir, File linkStore) {
        this.dataDir = dataDir;
        this.links = new LinkServer(linkStore);
        parts.add(links);
        parts.add(new CatalogServer(dataDir));
        parts.add(new ChatServer(dataDir));
        parts.add(new StatusServer(dataDir));
        parts.add(new StickerServer(dataDir));
        parts.add(new ChannelIntegrityServer(dataDir));
        parts.add(new PremiumMessageServer(dataDir));
        parts.add(new ProfileServer(dataDir));
        parts.add(new MigrationServer(dataDir));
        parts.add(new PasskeyServer(dataDir));
        parts.add(new BlockServer(dataDir));
        parts.add(new CommunityServer(dataDir));
        parts.add(new AgentDeviceServer(dataDir));
        parts.add(new BillingOnboardingServer(dataDir));
        parts.add(new AdMediaServer(dataDir));
        parts.add(new AdCreationConfigServer(dataDir));
        parts.add(new PrivacyDisclosureServer(dataDir));
        parts.add(new ExtensionFlowServer(dataDir));
        parts.add(new AdAccountRecoveryServer(dataDir));
        parts.add(new ProfileSyncServer(parts));
    }

    /** Answers one iq that the account sent; a ping is answered while the account is registered. */
    public synchronized ProtocolNode handle(String account, ProtocolNode iq) {
        if (account == null) {
            return LinkServer.error(iq.getAttribute("id"), 401, "not-authorized");
        }
        if (iq.getChild("ping") != null) {
            return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", iq.getAttribute("id"))}, null);
        }
        for (ServerPart part : parts) {
            ProtocolNode reply = part.handle(account, iq);
            if (reply != null) {
                return reply;
            }
        }
        return LinkServer.error(iq.getAttribute("id"), 501, "feature-not-implemented");
    }

    /** The connection hears what the server sends the account from now on. */
    public static synchronized void connect(String account, java.util.function.Consumer<ProtocolNode> connection) {
        connections.computeIfAbsent(account, key -> new ArrayList<>()).add(connection);
    }

    public static synchronized void disconnect(String account, java.util.function.Consumer<ProtocolNode> connection) {
        List<java.util.function.Consumer<ProtocolNode>> listening = connections.get(account);
        if (listening != null) {
            listening.remove(connection);
        }
    }

    /** Sends the stanza to the account's connections; false when none listens. */
    public static boolean push(String account, ProtocolNode stanza) {
        List<java.util.function.Consumer<ProtocolNode>> listening;
        synchronized (MessagingServer.class) {
            listening = new ArrayList<>(connections.getOrDefault(account, new ArrayList<>()));
        }
        listening.forEach(connection -> connection.accept(stanza));
        return !listening.isEmpty();
    }

    /** The link the account holds, or null. */
    public String linkOf(String account) {
        return links.linkOf(account);
    }
}
