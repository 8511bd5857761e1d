/*
 * Answers iqs carrying a premium child by their action, loading the whole JSON store under the
 * store file's lock and writing it back only after a change, with each account's data under its
 * own key, made empty on first use. Balances are kept in cents: credit(account, 1.0) adds 100, and
 * a campaign to 3 recipients costs 15, refused with 402 above the balance and with 406 when it has
 * no recipients or more than DAILY_LIMIT less those reached in the last 24 hours. The audience
 * action reads chat_server.properties in the same folder, matching jids only by the part before @.
 */
package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the messaging server's premium-message service, which this machine cannot reach. It
 * answers the app's "premium" iqs: an account's messages (saved, renamed, deleted), the campaigns
 * that send them, one trackable link per recipient, the insight counts of a message, the daily
 * sending limit, the checkout of a send (priced per recipient, with the account's balance), the
 * marketing account's e-mail and the account's labels. It keeps them in one
 * JSON file in the server's data folder, each account apart. An account's balance is none until
 * {@link #credit} (a payment, made on this machine only by a test's own call) adds to it; a
 * campaign that costs more than the balance is refused (402), one within it is paid from it.
 */
public final class PremiumMessageServer implements ServerPart {
    /** How many recipients an account may send to within a day. */
    public static final int DAILY_LIMIT = 250;
    /** The longest message or label name taken. */
    public static final int MAX_NAME_LENGTH = 30;
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** The price in USD of sending a premium message to one recipient. */
    public static final String UNIT_PRICE = "0.05";
    /** The same price in cents, in which the balance is kept. */
    public static final int UNIT_PRICE_CENTS = 5;

    public final File store;

    public PremiumMessageServer(File dataDir) {
        this.store = new File(dataDir, "premium_messages.json");
    }

    /** Answers one premium iq that the account sent; null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        ProtocolNode request = iq.getChild("premium");
        if (request == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        try {
            JSONObject all = load();
            JSONObject data = all.optJSONObject(account);
            if (data == null) {
                data = new JSONObject();
                all.put(account, data);
            }
            JSONObject messages = child(data, "messages");
            String action = String.valueOf(request.getAttribute("action"));
            String messageId = request.getAttribute("message_id");
            List<ProtocolNode> out = new ArrayList<>();
            switch (action) {
                case "list":
                    for (Iterator<String> it = messages.keys(); it.hasNext(); ) {
                        out.add(node("message", messages.getJSONObject(it.next())));
                    }
                    return result(id, out);
                case "get":
                    if (!messages.has(String.valueOf(messageId))) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    out.add(node("message", messages.getJSONObject(messageId)));
                    return result(id, out);
                case "save": {
                    String name = request.getAttribute("name");
                    String body = request.getAttribute("body");
                    if (body == null || body.trim().isEmpty() || !validName(name)) {
                        return LinkServer.error(id, 400, "bad-request");
                    }
                    JSONObject message = messageId != null ? messages.optJSONObject(messageId) : null;
                    if (message == null) {
                        messageId = String.valueOf(data.optInt("next_id", 1));
                        data.put("next_id", Integer.parseInt(messageId) + 1);
                        message = new JSONObject().put("id", messageId).put("created", System.currentTimeMillis()).put("sent", 0);
                        messages.put(messageId, message);
                    }
                    message.put("name", name).put("body", body).put("media", String.valueOf(orEmpty(request.getAttribute("media"))))
                            .put("buttons", String.valueOf(orEmpty(request.getAttribute("buttons"))));
                    save(all);
                    out.add(node("message", message));
                    return result(id, out);
                }
                case "rename": {
                    JSONObject message = messages.optJSONObject(String.valueOf(messageId));
                    if (message == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    if (!validName(request.getAttribute("name"))) {
                        return LinkServer.error(id, 400, "bad-request");
                    }
                    message.put("name", request.getAttribute("name"));
                    save(all);
                    out.add(node("message", message));
                    return result(id, out);
                }
                case "delete":
                    if (messages.remove(String.valueOf(messageId)) == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    save(all);
                    return result(id, out);
                case "campaign": {
                    JSONObject message = messages.optJSONObject(String.valueOf(messageId));
                    List<ProtocolNode> recipients = request.getChildren("to");
                    if (message == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    int remaining = DAILY_LIMIT - sentToday(data);
                    if (recipients.isEmpty() || recipients.size() > remaining) {
                        return LinkServer.error(id, 406, "not-acceptable");
                    }
                    long cost = (long) recipients.size() * UNIT_PRICE_CENTS;
                    if (cost > data.optLong("balance_cents")) {
                        return LinkServer.error(id, 402, "payment-required");
                    }
                    data.put("balance_cents", data.optLong("balance_cents") - cost);
                    JSONArray jids = new JSONArray();
                    for (ProtocolNode to : recipients) {
                        jids.put(to.getAttribute("jid"));
                    }
                    String campaignId = "c" + data.optInt("next_campaign", 1);
                    data.put("next_campaign", data.optInt("next_campaign", 1) + 1);
                    child(data, "campaigns").put(campaignId, new JSONObject().put("message_id", messageId).put("recipients", jids)
                            .put("time", System.currentTimeMillis()));
                    message.put("sent", message.optInt("sent") + jids.length());
                    save(all);
                    out.add(new ProtocolNode("campaign", null, new NodeAttribute[]{new NodeAttribute("id", campaignId)}));
                    return result(id, out);
                }
                case "links": {
                    JSONObject campaign = child(data, "campaigns").optJSONObject(String.valueOf(request.getAttribute("campaign_id")));
                    String url = request.getAttribute("url");
                    if (campaign == null || url == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    int count = campaign.getJSONArray("recipients").length();
                    for (int i = 0; i < count; i++) {
                        out.add(new ProtocolNode("link", url + (url.contains("?") ? "&" : "?") + "mm=" + request.getAttribute("campaign_id") + "." + i, null));
                    }
                    return result(id, out);
                }
                case "insights": {
                    int recipients = 0;
                    JSONObject campaigns = child(data, "campaigns");
                    for (Iterator<String> it = campaigns.keys(); it.hasNext(); ) {
                        JSONObject campaign = campaigns.getJSONObject(it.next());
                        if (campaign.optString("message_id").equals(messageId)) {
                            recipients += campaign.getJSONArray("recipients").length();
                        }
                    }
                    // The stand-in delivers every message at once; nobody reads or clicks here.
                    out.add(new ProtocolNode("insights", null, new NodeAttribute[]{new NodeAttribute("sent", String.valueOf(recipients)),
                            new NodeAttribute("delivered", String.valueOf(recipients)), new NodeAttribute("read", "0"), new NodeAttribute("clicks", "0")}));
                    return result(id, out);
                }
                case "limit":
                    out.add(new ProtocolNode("limit", null, new NodeAttribute[]{new NodeAttribute("limit", String.valueOf(DAILY_LIMIT)),
                            new NodeAttribute("used", String.valueOf(sentToday(data)))}));
                    return result(id, out);
                case "checkout":
                    out.add(new ProtocolNode("checkout", null, new NodeAttribute[]{new NodeAttribute("currency", "USD"), new NodeAttribute("unit_price", UNIT_PRICE),
                            new NodeAttribute("tax_percent", "0"), new NodeAttribute("max_flows", "1"),
                            new NodeAttribute("balance", String.valueOf(data.optLong("balance_cents") / 100.0)),
                            new NodeAttribute("recipients", String.valueOf(request.getChildren("to").size()))}));
                    return result(id, out);
                case "email": {
                    String email = request.getAttribute("email");
                    if (email != null) {
                        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                            return LinkServer.error(id, 400, "bad-request");
                        }
                        data.put("email", email);
                        save(all);
                    }
                    out.add(new ProtocolNode("email", data.optString("email", ""), null));
                    return result(id, out);
                }
                case "labels": {
                    JSONObject labels = child(data, "labels");
                    String name = request.getAttribute("name");
                    if (name != null) {
                        if (!validName(name)) {
                            return LinkServer.error(id, 400, "bad-request");
                        }
                        String labelId = String.valueOf(labels.length() + 1);
                        labels.put(labelId, new JSONObject().put("id", labelId).put("name", name).put("color", labels.length() % 20).put("count", 0));
                        save(all);
                    }
                    for (Iterator<String> it = labels.keys(); it.hasNext(); ) {
                        out.add(node("label", labels.getJSONObject(it.next())));
                    }
                    return result(id, out);
                }
                case "audience": {
                    // The account's customers: the other party of each chat message it sent or
                    // got, with the number of its last message as its recency and its labels.
                    JSONObject labelsOf = child(data, "contact_labels");
                    for (java.util.Map.Entry<String, Integer> customer : customers(account).entrySet()) {
                        out.add(new ProtocolNode("contact", null, new NodeAttribute[]{new NodeAttribute("jid", customer.getKey()),
                                new NodeAttribute("last", String.valueOf(customer.getValue())),
                                new NodeAttribute("labels", labelsOf.optString(customer.getKey(), ""))}));
                    }
                    JSONObject targets = child(data, "targets");
                    String target = messageId == null ? null : targets.optString(messageId, null);
                    List<ProtocolNode> chosen = request.getChildren("to");
                    if (messageId != null && !chosen.isEmpty()) {
                        StringBuilder jids = new StringBuilder();
                        for (ProtocolNode to : chosen) {
                            jids.append(jids.length() == 0 ? "" : ",").append(to.getAttribute("jid"));
                        }
                        target = jids.toString();
                        targets.put(messageId, target);
                        save(all);
                    }
                    if (target != null) {
                        out.add(new ProtocolNode("target", target, null));
                    }
                    return result(id, out);
                }
                case "label_contact": {
                    JSONObject labelsOf = child(data, "contact_labels");
                    String jid = request.getAttribute("jid");
                    String labelId = request.getAttribute("label_id");
                    if (jid == null || !child(data, "labels").has(String.valueOf(labelId))) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    java.util.Set<String> labels = new java.util.TreeSet<>(java.util.Arrays.asList(labelsOf.optString(jid, "").split(",")));
                    labels.remove("");
                    if ("false".equals(request.getAttribute("on"))) {
                        labels.remove(labelId);
                    } else {
                        labels.add(labelId);
                    }
                    labelsOf.put(jid, String.join(",", labels));
                    save(all);
                    out.add(new ProtocolNode("contact", null, new NodeAttribute[]{new NodeAttribute("jid", jid), new NodeAttribute("labels", labelsOf.getString(jid))}));
                    return result(id, out);
                }
                default:
                    return LinkServer.error(id, 400, "bad-request");
            }
        } catch (IOException | JSONException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
    }

    /** Adds the amount in USD to the account's balance, as a completed payment would. */
    public void credit(String account, double amount) throws IOException, JSONException {
        synchronized (PropertiesFile.lockOf(store)) {
            JSONObject all = load();
            JSONObject data = all.optJSONObject(account);
            if (data == null) {
                data = new JSONObject();
                all.put(account, data);
            }
            data.put("balance_cents", data.optLong("balance_cents") + Math.round(amount * 100));
            save(all);
        }
    }

    /** The account's customers, each with the number of the last chat message between them. */
    private java.util.Map<String, Integer> customers(String account) throws IOException {
        java.util.Properties chats = new java.util.Properties();
        File chatStore = new File(store.getParentFile(), "chat_server.properties");
        if (chatStore.exists()) {
            try (java.io.InputStream in = new java.io.FileInputStream(chatStore)) {
                chats.load(in);
            }
        }
        java.util.Map<String, Integer> customers = new java.util.LinkedHashMap<>();
        int count = Integer.parseInt(chats.getProperty("count", "0"));
        for (int i = 1; i <= count; i++) {
            String from = user(chats.getProperty("m." + i + ".from"));
            String to = user(chats.getProperty("m." + i + ".to"));
            if (account.equals(from) && !to.isEmpty()) {
                customers.put(to, i);
            } else if (account.equals(to) && !from.isEmpty()) {
                customers.put(from, i);
            }
        }
        return customers;
    }

    private static String user(String jid) {
        return jid == null ? "" : jid.contains("@") ? jid.substring(0, jid.indexOf('@')) : jid;
    }

    private static boolean validName(String name) {
        return name != null && !name.trim().isEmpty() && name.length() <= MAX_NAME_LENGTH;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** How many recipients the account's campaigns reached within the last day. */
    private static int sentToday(JSONObject data) throws JSONException {
        int sent = 0;
        JSONObject campaigns = child(data, "campaigns");
        for (Iterator<String> it = campaigns.keys(); it.hasNext(); ) {
            JSONObject campaign = campaigns.getJSONObject(it.next());
            if (System.currentTimeMillis() - campaign.getLong("time") < DAY_MILLIS) {
                sent += campaign.getJSONArray("recipients").length();
            }
        }
        return sent;
    }

    private static JSONObject child(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    /** A node whose attributes are the object's values. */
    private static ProtocolNode node(String tag, JSONObject values) {
        List<NodeAttribute> attributes = new ArrayList<>();
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            String key = it.next();
            attributes.add(new NodeAttribute(key, values.optString(key)));
        }
        return new ProtocolNode(tag, null, attributes.toArray(new NodeAttribute[0]));
    }

    private static ProtocolNode result(String id, List<ProtocolNode> children) {
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("premium", null, children.toArray(new ProtocolNode[0]))});
    }

    private JSONObject load() throws IOException, JSONException {
        return store.exists() ? new JSONObject(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
    }

    private void save(JSONObject all) throws IOException {
        PropertiesFile.write(store, all.toString().getBytes(StandardCharsets.UTF_8));
    }
}
