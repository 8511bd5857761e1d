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
 * Stand-in (messaging server): the catalog service, answering the iqs of namespace w:biz:catalog.
 * Each account's catalog is a file "catalog_ACCOUNT.json" in the data folder: whether it was
 * created, and its records of four kinds, "products", "collections", "orders" and
 * "order_requests". A request names the kind as its child's tag and the action ("get", "set" or
 * "delete") as that child's attribute; its "item" children carry the records' fields as
 * attributes. A set without an id adds a record under a fresh id, with one merges into it.
 */
public final class CatalogServer implements ServerPart {
    /** The order statuses a seller may set. */
    public static final List<String> ORDER_STATUSES = List.of("pending", "processing", "partially_shipped", "shipped", "completed", "canceled",
            "payment_requested", "preparing_to_ship", "delivered");

    public final File dataDir;

    public CatalogServer(File dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(file(account))) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        if (!"w:biz:catalog".equals(iq.getAttribute("xmlns")) || iq.children.length == 0) {
            return null;
        }
        String id = iq.getAttribute("id");
        ProtocolNode request = iq.children[0];
        try {
            JSONObject catalog = load(account);
            if ("product_catalog_create".equals(request.tag)) {
                catalog.put("created", true);
                save(account, catalog);
                return reply(id, null);
            }
            if (!catalog.optBoolean("created")) {
                return LinkServer.error(id, 404, "item-not-found");
            }
            JSONArray records = catalog.optJSONArray(request.tag);
            if (records == null) {
                records = new JSONArray();
                catalog.put(request.tag, records);
            }
            String action = request.getAttribute("action");
            if ("get".equals(action)) {
                return reply(id, ProtocolNode.create(request.tag, null, toNodes(records, request.getChildren("item"))));
            }
            List<ProtocolNode> changed = new ArrayList<>();
            for (ProtocolNode item : request.getChildren("item")) {
                int index = indexOf(records, item.getAttribute("id"));
                if ("delete".equals(action)) {
                    if (index < 0) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    records.remove(index);
                    continue;
                }
                JSONObject record = index < 0 ? new JSONObject() : records.getJSONObject(index);
                for (NodeAttribute attribute : item.attributes) {
                    record.put(attribute.name, attribute.value);
                }
                if (!valid(request.tag, record)) {
                    return LinkServer.error(id, 400, "bad-request");
                }
                if (index < 0) {
                    int next = catalog.optInt("next_id", 1);
                    catalog.put("next_id", next + 1);
                    record.put("id", String.valueOf(next));
                    records.put(record);
                }
                changed.add(toNode(record));
            }
            save(account, catalog);
            return reply(id, ProtocolNode.create(request.tag, null, changed.toArray(new ProtocolNode[0])));
        } catch (IOException | JSONException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
    }

    /**
     * A product needs a name and a price that is a number of at least 0; a collection needs a
     * name; an order's status is one of ORDER_STATUSES.
     */
    private static boolean valid(String kind, JSONObject record) {
        switch (kind) {
            case "products":
                try {
                    return !record.optString("name").trim().isEmpty() && Double.parseDouble(record.optString("price")) >= 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            case "collections":
                return !record.optString("name").trim().isEmpty();
            case "orders":
                return ORDER_STATUSES.contains(record.optString("status", "pending"));
            default:
                return true;
        }
    }

    private static int indexOf(JSONArray records, String id) throws JSONException {
        for (int i = 0; id != null && i < records.length(); i++) {
            if (id.equals(records.getJSONObject(i).optString("id"))) {
                return i;
            }
        }
        return -1;
    }

    /** The records asked for: those with the items' ids, or all of them when no item is named. */
    private static ProtocolNode[] toNodes(JSONArray records, List<ProtocolNode> wanted) throws JSONException {
        List<ProtocolNode> nodes = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            boolean asked = wanted.isEmpty();
            for (ProtocolNode item : wanted) {
                asked |= record.optString("id").equals(item.getAttribute("id"));
            }
            if (asked) {
                nodes.add(toNode(record));
            }
        }
        return nodes.toArray(new ProtocolNode[0]);
    }

    private static ProtocolNode toNode(JSONObject record) throws JSONException {
        List<NodeAttribute> attributes = new ArrayList<>();
        for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            String key = keys.next();
            attributes.add(new NodeAttribute(key, record.getString(key)));
        }
        return new ProtocolNode("item", null, attributes.toArray(new NodeAttribute[0]));
    }

    private static ProtocolNode reply(String id, ProtocolNode child) {
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                child == null ? null : new ProtocolNode[]{child});
    }

    private File file(String account) {
        return new File(dataDir, "catalog_" + account + ".json");
    }

    private JSONObject load(String account) throws IOException, JSONException {
        File file = file(account);
        return file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
    }

    private void save(String account, JSONObject catalog) throws IOException {
        PropertiesFile.write(file(account), catalog.toString().getBytes(StandardCharsets.UTF_8));
    }
}
