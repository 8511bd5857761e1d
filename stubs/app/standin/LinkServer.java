package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Stand-in for the messaging server's custom-link service, which this machine cannot reach: it
 * answers the app's custom_url requests, keeping the registered links in a properties file on this
 * machine (link name to account). A name is taken when another account holds it, ignoring case;
 * an account holds one link at a time.
 */
public final class LinkServer implements ServerPart {
    /** What a link name may be: 3 to 35 letters, digits, dots, underscores or hyphens. */
    public static final Pattern VALID_NAME = Pattern.compile("[A-Za-z0-9._-]{3,35}");

    public final File store;

    public LinkServer(File store) {
        this.store = store;
    }

    /** Answers one custom-link iq that the account sent; null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        String id = iq.getAttribute("id");
        ProtocolNode urls = iq.getChild("custom_urls");
        ProtocolNode url = urls != null ? urls.getChild("custom_url") : iq.getChild("custom_url");
        if (urls == null && url == null) {
            return null;
        }
        if (account == null) {
            return error(id, 401, "not-authorized");
        }
        Properties links = load();
        try {
            if (url == null) {
                // A request without a custom_url asks for the account's link.
                return result(id, linkOf(links, account));
            }
            ProtocolNode path = url.getChild("path");
            ProtocolNode currentPath = url.getChild("current_path");
            ProtocolNode updatedPath = url.getChild("updated_path");
            if ("delete".equals(url.getAttribute("action"))) {
                String current = linkOf(links, account);
                if (current == null || path == null || !current.equalsIgnoreCase(path.content)) {
                    return error(id, 404, "item-not-found");
                }
                links.remove(key(current));
                save(links);
                return result(id, null);
            }
            if (currentPath != null && updatedPath != null) {
                String current = linkOf(links, account);
                if (current == null || !current.equalsIgnoreCase(currentPath.content)) {
                    return error(id, 404, "item-not-found");
                }
                return register(links, account, updatedPath.content, id);
            }
            if (path != null) {
                return register(links, account, path.content, id);
            }
            return error(id, 400, "bad-request");
        } catch (IOException e) {
            return error(id, 500, "internal-server-error");
        }
    }

    private ProtocolNode register(Properties links, String account, String name, String id) throws IOException {
        if (name == null || !VALID_NAME.matcher(name).matches()) {
            return error(id, 400, "bad-request");
        }
        String holder = links.getProperty(key(name));
        if (holder != null && !holder.equals(account)) {
            return error(id, 409, "conflict");
        }
        String current = linkOf(links, account);
        if (current != null) {
            links.remove(key(current));
        }
        links.setProperty(key(name), account);
        links.setProperty("name." + key(name), name);
        save(links);
        return result(id, name);
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    /** The link the account holds, or null. */
    public String linkOf(String account) {
        synchronized (PropertiesFile.lockOf(store)) {
            return linkOf(load(), account);
        }
    }

    private static String linkOf(Properties links, String account) {
        for (Map.Entry<Object, Object> entry : links.entrySet()) {
            String key = (String) entry.getKey();
            if (!key.startsWith("name.") && account.equals(entry.getValue())) {
                return links.getProperty("name." + key, key);
            }
        }
        return null;
    }

    private static ProtocolNode result(String id, String link) {
        ProtocolNode[] urls = link == null ? new ProtocolNode[0]
                : new ProtocolNode[]{ProtocolNode.wrap(new ProtocolNode("path", link, null), "custom_url", null)};
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("custom_urls", null, urls)});
    }

    /** An error reply to the iq with the id. */
    public static ProtocolNode error(String id, int code, String text) {
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "error"), new NodeAttribute("id", id)},
                new ProtocolNode[]{new ProtocolNode("error", null, new NodeAttribute[]{new NodeAttribute("code", String.valueOf(code)), new NodeAttribute("text", text)})});
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }

    private void save(Properties links) throws IOException {
        PropertiesFile.save(store, links, "custom links");
    }
}
