/*
 * Every iq is answered under the state file's shared lock. answer loads the whole properties and
 * dispatches on the tag of the iq's first child. For a change, it saves the file before building
 * the reply, so the reply lists what was saved, and an IOException from saving becomes a 500
 * error. State lives in flat keys: the numbered items s.N and p.N, counted by s.count and p.count;
 * c.<owner>.name for each channel; f.<account>.<channel> for each follow; and m., cm. and a. keys
 * for mutes and the archive switch.
 */
package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's status and channel (newsletter) service, which this machine
 * cannot reach. It keeps in a properties file in the data folder the statuses that accounts post,
 * which last a day, and the channels with their posts: an account's channel is made with its
 * first post, and an account sees its own channels and the ones it follows.
 */
public final class StatusServer implements ServerPart {
    /** How long a status lasts. */
    public static final long STATUS_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;

    public final File store;

    public StatusServer(File dataDir) {
        this.store = new File(dataDir, "status_server.properties");
    }

    /**
     * Pushes a follow or unfollow: the account gets a join (with the channel's metadata) or a
     * leave, and the channel's owner and other followers the new metadata.
     */
    private static void pushFollowChange(Properties data, String account, String channel, boolean following) {
        String name = data.getProperty("c." + channel + ".name");
        String count = String.valueOf(followersOf(data, channel).size());
        if (following) {
            MessagingServer.push(account, notification(channel, "join/metadata", "name", name, "followers", count, "role", "subscriber"));
        } else {
            MessagingServer.push(account, notification(channel, "leave"));
        }
        List<String> others = followersOf(data, channel);
        others.remove(account);
        others.add(channel);
        for (String other : others) {
            MessagingServer.push(other, notification(channel, "metadata", "name", name, "followers", count, "role", other.equals(channel) ? "owner" : "subscriber"));
        }
    }

    /**
     * A notification of the channel: path is the tags of its nested nodes ("join/metadata"), the
     * innermost of which gets the attributes (name, value, name, value...).
     */
    public static ProtocolNode notification(String channel, String path, String... attributes) {
        String[] tags = path.split("/");
        NodeAttribute[] innermost = new NodeAttribute[attributes.length / 2];
        for (int i = 0; i < innermost.length; i++) {
            innermost[i] = new NodeAttribute(attributes[2 * i], attributes[2 * i + 1]);
        }
        ProtocolNode node = ProtocolNode.create(tags[tags.length - 1], innermost, null);
        for (int i = tags.length - 2; i >= 0; i--) {
            node = ProtocolNode.wrap(node, tags[i], null);
        }
        return ProtocolNode.wrap(node, "notification", new NodeAttribute[]{new NodeAttribute("from", channel + "@newsletter"), new NodeAttribute("type", "newsletter")});
    }

    /** The accounts (numbers) that follow the channel. */
    public static List<String> followersOf(Properties data, String channel) {
        List<String> followers = new ArrayList<>();
        String suffix = "." + channel;
        for (String name : new java.util.TreeSet<>(data.stringPropertyNames())) {
            if (name.startsWith("f.") && name.endsWith(suffix)) {
                followers.add(name.substring(2, name.length() - suffix.length()));
            }
        }
        return followers;
    }

    /**
     * Answers a status-post, statuses, status-archive, status-mute, channel-post, channel-delete,
     * channel-posts, channels, channel-info, channel-mute, follow or unfollow iq; null for any other
     * iq. A follow, an unfollow and a deletion push notifications to the accounts they concern.
     */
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
        if (request == null) {
            return null;
        }
        Properties data = load();
        long now = System.currentTimeMillis();
        try {
            switch (request.tag) {
                case "status-post":
                    if (request.content == null || request.content.trim().isEmpty()) {
                        return LinkServer.error(id, 400, "bad-request");
                    }
                    add(data, "s", account, null, request.content, now);
                    save(data);
                    return result(id, "statuses", statuses(data, account, now));
                case "statuses":
                    return result(id, "statuses", statuses(data, account, now));
                case "status-archive":
                    String enabled = request.getAttribute("enabled");
                    if (enabled != null) {
                        if (Boolean.parseBoolean(enabled)) {
                            data.remove("a." + account + ".off");
                        } else {
                            data.setProperty("a." + account + ".off", "true");
                        }
                        save(data);
                    }
                    return archive(id, data, account);
                case "status-mute":
                    String poster = request.getAttribute("jid");
                    if (poster == null || poster.isEmpty()) {
                        return LinkServer.error(id, 400, "bad-request");
                    }
                    if (Boolean.parseBoolean(request.getAttribute("muted"))) {
                        data.setProperty("m." + account + "." + poster, "true");
                    } else {
                        data.remove("m." + account + "." + poster);
                    }
                    save(data);
                    return result(id, "statuses", statuses(data, account, now));
                case "channel-post":
                    if (request.content == null || request.content.trim().isEmpty()) {
                        return LinkServer.error(id, 400, "bad-request");
                    }
                    if (data.getProperty("c." + account + ".name") == null) {
                        String name = request.getAttribute("name");
                        data.setProperty("c." + account + ".name", name == null || name.isEmpty() ? account : name);
                    }
                    add(data, "p", account, account, request.content, now);
                    save(data);
                    return result(id, "channels", channels(data, account, false));
                case "channel-delete":
                    String deleted = request.getAttribute("channel");
                    if (!account.equals(deleted) || data.remove("c." + account + ".name") == null) {
                        // Only the owner deletes a channel; another's or an unknown one is not found.
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    for (int i = Integer.parseInt(data.getProperty("p.count", "0")); i >= 1; i--) {
                        if (account.equals(data.getProperty("p." + i + ".channel"))) {
                            data.remove("p." + i + ".channel");
                            data.remove("p." + i + ".text");
                        }
                    }
                    save(data);
                    for (String follower : followersOf(data, account)) {
                        MessagingServer.push(follower, notification(account, "delete"));
                    }
                    return result(id, "channels", channels(data, account, false));
                case "channel-posts":
                    String owner = request.getAttribute("channel");
                    if (data.getProperty("c." + owner + ".name") == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    List<ProtocolNode> posts = new ArrayList<>();
                    for (int i = 1; i <= Integer.parseInt(data.getProperty("p.count", "0")); i++) {
                        if (owner.equals(data.getProperty("p." + i + ".channel"))) {
                            posts.add(new ProtocolNode("post", data.getProperty("p." + i + ".text"), new NodeAttribute[]{new NodeAttribute("server_id", String.valueOf(i))}));
                        }
                    }
                    return result(id, "posts", posts);
                case "channels":
                    return result(id, "channels", channels(data, account, "all".equals(request.getAttribute("scope"))));
                case "follow":
                case "unfollow":
                case "channel-mute":
                case "channel-info":
                    String channel = request.getAttribute("channel");
                    if (data.getProperty("c." + channel + ".name") == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    if (request.tag.equals("follow") || request.tag.equals("unfollow")) {
                        boolean following = request.tag.equals("follow");
                        String key = "f." + account + "." + channel;
                        boolean changed = (data.getProperty(key) == null) == following;
                        if (following) {
                            data.setProperty(key, "true");
                        } else {
                            data.remove(key);
                        }
                        if (changed) {
                            pushFollowChange(data, account, channel, following);
                        }
                    } else if (request.tag.equals("channel-mute")) {
                        if ("true".equals(request.getAttribute("muted"))) {
                            data.setProperty("cm." + account + "." + channel, "true");
                        } else {
                            data.remove("cm." + account + "." + channel);
                        }
                    } else {
                        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                                new ProtocolNode[]{info(data, account, channel)});
                    }
                    save(data);
                    return result(id, "channels", channels(data, account, false));
                default:
                    return null;
            }
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
    }

    /**
     * A channel's info as the account sees it: its name, how many follow it, whether the account
     * follows it and muted it, and for its owner only, who follows it (by number).
     */
    private static ProtocolNode info(Properties data, String account, String channel) {
        List<ProtocolNode> followers = new ArrayList<>();
        String suffix = "." + channel;
        for (String follower : followersOf(data, channel)) {
            followers.add(new ProtocolNode("follower", null, new NodeAttribute[]{new NodeAttribute("id", follower)}));
        }
        NodeAttribute[] attributes = {new NodeAttribute("id", channel), new NodeAttribute("name", data.getProperty("c." + channel + ".name")),
                new NodeAttribute("followers", String.valueOf(followers.size())), new NodeAttribute("role", channel.equals(account) ? "owner" : "follower"),
                new NodeAttribute("following", String.valueOf(data.getProperty("f." + account + suffix) != null)),
                new NodeAttribute("muted", String.valueOf(data.getProperty("cm." + account + suffix) != null))};
        return ProtocolNode.create("channel", attributes, channel.equals(account) ? followers.toArray(new ProtocolNode[0]) : new ProtocolNode[0]);
    }

    /** Adds an item: a status, or a post of a channel. */
    private static void add(Properties data, String kind, String from, String channel, String text, long time) {
        int count = Integer.parseInt(data.getProperty(kind + ".count", "0")) + 1;
        String key = kind + "." + count;
        data.setProperty(kind + ".count", String.valueOf(count));
        data.setProperty(key + ".from", from);
        data.setProperty(key + ".text", text);
        data.setProperty(key + ".t", String.valueOf(time));
        if (channel != null) {
            data.setProperty(key + ".channel", channel);
        }
    }

    /**
     * The statuses that have not expired, newest first, each with its expiry time and, for posters
     * the account muted, marked muted.
     */
    private static List<ProtocolNode> statuses(Properties data, String account, long now) {
        List<ProtocolNode> statuses = new ArrayList<>();
        int count = Integer.parseInt(data.getProperty("s.count", "0"));
        for (int i = count; i >= 1; i--) {
            long time = Long.parseLong(data.getProperty("s." + i + ".t"));
            long expiry = time + STATUS_LIFETIME_MILLIS;
            if (expiry > now) {
                String from = data.getProperty("s." + i + ".from");
                statuses.add(new ProtocolNode("status", data.getProperty("s." + i + ".text"), new NodeAttribute[]{
                        new NodeAttribute("id", String.valueOf(i)), new NodeAttribute("from", from),
                        new NodeAttribute("t", String.valueOf(time)), new NodeAttribute("expiry", String.valueOf(expiry)),
                        new NodeAttribute("muted", String.valueOf(data.getProperty("m." + account + "." + from) != null))}));
            }
        }
        return statuses;
    }

    /**
     * The account's archive: whether it is on and, while it is, the account's own statuses, the
     * expired ones too, newest first.
     */
    private static ProtocolNode archive(String id, Properties data, String account) {
        boolean on = data.getProperty("a." + account + ".off") == null;
        List<ProtocolNode> archived = new ArrayList<>();
        for (int i = Integer.parseInt(data.getProperty("s.count", "0")); on && i >= 1; i--) {
            if (account.equals(data.getProperty("s." + i + ".from"))) {
                long time = Long.parseLong(data.getProperty("s." + i + ".t"));
                archived.add(new ProtocolNode("status", data.getProperty("s." + i + ".text"), new NodeAttribute[]{
                        new NodeAttribute("id", String.valueOf(i)), new NodeAttribute("from", account), new NodeAttribute("t", String.valueOf(time)),
                        new NodeAttribute("expiry", String.valueOf(time + STATUS_LIFETIME_MILLIS)), new NodeAttribute("muted", "false")}));
            }
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("archive", new NodeAttribute[]{new NodeAttribute("enabled", String.valueOf(on))}, archived.toArray(new ProtocolNode[0]))});
    }

    /** The account's own and followed channels (or every channel), each with its latest post and whether the account follows it. */
    private static List<ProtocolNode> channels(Properties data, String account, boolean all) {
        List<ProtocolNode> channels = new ArrayList<>();
        for (String name : data.stringPropertyNames()) {
            if (!name.startsWith("c.") || !name.endsWith(".name")) {
                continue;
            }
            String owner = name.substring(2, name.length() - 5);
            if (!all && !owner.equals(account) && data.getProperty("f." + account + "." + owner) == null) {
                continue;
            }
            String text = "";
            String time = "0";
            int count = Integer.parseInt(data.getProperty("p.count", "0"));
            for (int i = count; i >= 1; i--) {
                if (owner.equals(data.getProperty("p." + i + ".channel"))) {
                    text = data.getProperty("p." + i + ".text");
                    time = data.getProperty("p." + i + ".t");
                    break;
                }
            }
            channels.add(new ProtocolNode("channel", text, new NodeAttribute[]{new NodeAttribute("id", owner),
                    new NodeAttribute("name", data.getProperty(name)), new NodeAttribute("t", time),
                    new NodeAttribute("role", owner.equals(account) ? "owner" : "follower"),
                    new NodeAttribute("following", String.valueOf(data.getProperty("f." + account + "." + owner) != null))}));
        }
        channels.sort((first, second) -> Long.compare(Long.parseLong(second.getAttribute("t")), Long.parseLong(first.getAttribute("t"))));
        return channels;
    }

    private static ProtocolNode result(String id, String tag, List<ProtocolNode> items) {
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create(tag, null, items.toArray(new ProtocolNode[0]))});
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }

    private void save(Properties data) throws IOException {
        PropertiesFile.save(store, data, "statuses and channels");
    }
}
