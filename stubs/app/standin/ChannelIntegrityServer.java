package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for the messaging server's channel integrity service, which this machine cannot reach.
 * It keeps in a properties file in the data folder what the integrity reviewers decided about each
 * channel: the countries it is suspended in, the posts they removed with the guideline each broke,
 * and the owner's appeal with its outcome. The reviewers' decisions are made through suspend,
 * enforce and decide (on this machine, a test's own calls); the app's account asks for its
 * channel's alerts, appeals a suspension once, and deletes a removed post.
 */
public final class ChannelIntegrityServer implements ServerPart {
    private static final Set<String> REQUESTS = Set.of("channel-alerts", "channel-appeal", "channel-enforced-delete");

    public final File store;

    public ChannelIntegrityServer(File dataDir) {
        this.store = new File(dataDir, "channel_integrity.properties");
    }

    /** Answers a channel-alerts, channel-appeal or channel-enforced-delete iq; null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        String id = iq.getAttribute("id");
        ProtocolNode request = iq.children == null || iq.children.length == 0 ? null : iq.children[0];
        if (request == null || !REQUESTS.contains(request.tag)) {
            return null;
        }
        String channel = request.getAttribute("channel");
        if (!account.equals(channel)) {
            // Only the owner sees and answers the alerts of a channel.
            return LinkServer.error(id, 403, "forbidden");
        }
        Properties data = PropertiesFile.load(store);
        try {
            switch (request.tag) {
                case "channel-appeal":
                    if (data.getProperty(channel + ".countries") == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    if (data.getProperty(channel + ".appeal") != null) {
                        return LinkServer.error(id, 409, "conflict");
                    }
                    data.setProperty(channel + ".appeal", "in-review");
                    data.setProperty(channel + ".appeal-reason", String.valueOf(request.getAttribute("reason")));
                    save(data);
                    break;
                case "channel-enforced-delete":
                    if (data.remove(channel + ".removed." + request.getAttribute("post")) == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    save(data);
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
        return alerts(id, data, channel);
    }

    /** The reviewers suspend the channel in the countries (ISO codes, comma-separated). */
    public void suspend(String channel, String countries) throws IOException {
        synchronized (PropertiesFile.lockOf(store)) {
            Properties data = PropertiesFile.load(store);
            data.setProperty(channel + ".countries", countries);
            save(data);
        }
    }

    /**
     * The reviewers remove a post of the channel for breaking the guideline; its followers are
     * pushed the post's delivery update (issue type 0, removed).
     */
    public void enforce(String channel, String post, String text, String guideline) throws IOException {
        synchronized (PropertiesFile.lockOf(store)) {
            Properties data = PropertiesFile.load(store);
            data.setProperty(channel + ".removed." + post, guideline + "\n" + text);
            save(data);
        }
        for (String follower : StatusServer.followersOf(PropertiesFile.load(new StatusServer(store.getParentFile()).store), channel)) {
            MessagingServer.push(follower, StatusServer.notification(channel, "message_delivery_updates/messages/message", "server_id", post, "issue_type", "0"));
        }
    }

    /** The reviewers decide the channel's appeal; an approved appeal lifts the suspension. */
    public void decide(String channel, boolean approved) throws IOException {
        synchronized (PropertiesFile.lockOf(store)) {
            Properties data = PropertiesFile.load(store);
            data.setProperty(channel + ".appeal", approved ? "approved" : "rejected");
            if (approved) {
                data.remove(channel + ".countries");
            }
            save(data);
        }
    }

    /** The channel's suspension with its appeal, and its removed posts. */
    private static ProtocolNode alerts(String id, Properties data, String channel) {
        List<ProtocolNode> alerts = new ArrayList<>();
        String appeal = data.getProperty(channel + ".appeal", "none");
        if (data.getProperty(channel + ".countries") != null || !"none".equals(appeal)) {
            alerts.add(new ProtocolNode("geosuspension", null, new NodeAttribute[]{
                    new NodeAttribute("countries", data.getProperty(channel + ".countries", "")), new NodeAttribute("appeal", appeal)}));
        }
        String prefix = channel + ".removed.";
        for (String name : data.stringPropertyNames()) {
            if (name.startsWith(prefix)) {
                String[] removed = data.getProperty(name).split("\n", 2);
                alerts.add(new ProtocolNode("removed", removed[1], new NodeAttribute[]{
                        new NodeAttribute("post", name.substring(prefix.length())), new NodeAttribute("guideline", removed[0])}));
            }
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("alerts", null, alerts.toArray(new ProtocolNode[0]))});
    }

    private void save(Properties data) throws IOException {
        PropertiesFile.save(store, data, "channel integrity");
    }
}
