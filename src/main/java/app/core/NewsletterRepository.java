package app.core;

import java.util.Arrays;

/**
 * The account's channels (newsletters) on the messaging server, as the channel screens change them,
 * with what the integrity reviewers decided about them.
 */
public class NewsletterRepository {
    public final BusinessAddressStore store;

    public NewsletterRepository(BusinessAddressStore store) {
        this.store = store;
    }

    /** Whether the chat is a channel's (a jid on the server "newsletter"); false for no chat. */
    public boolean isEnabledFor(Jid2 jid) {
        return jid != null && "newsletter".equals(jid.server);
    }

    /** The app's one repository over the one connection to the server. */
    public static NewsletterRepository of(android.content.Context context) {
        android.app.Application application = (android.app.Application) context.getApplicationContext();
        return new NewsletterRepository(com.lanvedor.app.WaApplication.getAppComponent(context).instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application)));
    }

    /** Deletes the account's channel with its posts; false when the server refused or did not answer. */
    public boolean delete(String channelId) {
        StatusRepo statuses = new StatusRepo(store);
        return StatusRepo.isResult(statuses.exchange("set", new ProtocolNode("channel-delete", null, new NodeAttribute[]{new NodeAttribute("channel", channelId)})));
    }

    /** The channel's alerts; null when the server refused or did not answer. */
    public NewsletterAlerts alerts(Jid2 channel) {
        return read(channel, request("get", "channel-alerts", channel));
    }

    /** Appeals the channel's suspension for the reason; what came of the request. */
    public ReviewReason appeal(Jid2 channel, String reason) {
        ProtocolNode reply = request("set", "channel-appeal", channel, new NodeAttribute("reason", reason));
        if (StatusRepo.isResult(reply)) {
            return ReviewReason.SUBMITTED;
        }
        String code = reply == null ? null : reply.getChild("error") == null ? null : reply.getChild("error").getAttribute("code");
        return "409".equals(code) ? ReviewReason.ALREADY_REQUESTED : "404".equals(code) ? ReviewReason.NOT_SUSPENDED : ReviewReason.FAILED;
    }

    /** Deletes a post the reviewers removed; the channel's alerts after it, or null when refused. */
    public NewsletterAlerts deleteEnforced(Jid2 channel, String post) {
        return read(channel, request("set", "channel-enforced-delete", channel, new NodeAttribute("post", post)));
    }

    /** The channel's info as the account sees it; null when the server refused or did not answer. */
    public NewsletterInfoState info(Jid2 channel) {
        ProtocolNode reply = request("get", "channel-info", channel);
        ProtocolNode info = StatusRepo.isResult(reply) ? reply.getChild("channel") : null;
        if (info == null) {
            return null;
        }
        java.util.List<String> followers = new java.util.ArrayList<>();
        for (ProtocolNode follower : info.getChildren("follower")) {
            followers.add(follower.getAttribute("id"));
        }
        return new NewsletterInfoState(new GroupMemberModel(info.getAttribute("name"), Long.parseLong(info.getAttribute("followers")),
                "owner".equals(info.getAttribute("role")), "true".equals(info.getAttribute("following")), "true".equals(info.getAttribute("muted"))), followers);
    }

    /** Every channel on the server, newest post first, as ChannelItems; empty when the server did not answer. */
    public java.util.List<ChannelItem> directory() {
        ProtocolNode reply = new StatusRepo(store).exchange("get", new ProtocolNode("channels", null, new NodeAttribute[]{new NodeAttribute("scope", "all")}));
        ProtocolNode list = StatusRepo.isResult(reply) ? reply.getChild("channels") : null;
        java.util.List<ChannelItem> channels = new java.util.ArrayList<>();
        for (ProtocolNode channel : list == null ? new java.util.ArrayList<ProtocolNode>() : list.getChildren("channel")) {
            ChannelItem item = new ChannelItem(channel.getAttribute("id"), channel.getAttribute("name"), channel.content,
                    Long.parseLong(channel.getAttribute("t")), "owner".equals(channel.getAttribute("role")));
            item.following = "true".equals(channel.getAttribute("following"));
            channels.add(item);
        }
        return channels;
    }

    /** Follows the channel, or stops following it; false when the server refused. */
    public boolean follow(Jid2 channel, boolean following) {
        return StatusRepo.isResult(request("set", following ? "follow" : "unfollow", channel));
    }

    /** Mutes the channel's notifications, or turns them on again; false when the server refused. */
    public boolean mute(Jid2 channel, boolean muted) {
        return StatusRepo.isResult(request("set", "channel-mute", channel, new NodeAttribute("muted", String.valueOf(muted))));
    }

    private ProtocolNode request(String type, String tag, Jid2 channel, NodeAttribute... attributes) {
        NodeAttribute[] all = Arrays.copyOf(attributes, attributes.length + 1);
        all[attributes.length] = new NodeAttribute("channel", channel.user);
        return new StatusRepo(store).exchange(type, new ProtocolNode(tag, null, all));
    }

    private static NewsletterAlerts read(Jid2 channel, ProtocolNode reply) {
        ProtocolNode list = StatusRepo.isResult(reply) ? reply.getChild("alerts") : null;
        if (list == null) {
            return null;
        }
        NewsletterAlerts alerts = new NewsletterAlerts(channel);
        for (ProtocolNode suspension : list.getChildren("geosuspension")) {
            String countries = suspension.getAttribute("countries");
            if (!countries.isEmpty()) {
                alerts.countries.addAll(Arrays.asList(countries.split(",")));
            }
            alerts.appeal = suspension.getAttribute("appeal");
        }
        for (ProtocolNode removed : list.getChildren("removed")) {
            alerts.removed.add(new NewsletterAlerts.Removed(new FMessageKey(channel, true, removed.getAttribute("post")), removed.content, removed.getAttribute("guideline")));
        }
        return alerts;
    }
}
