package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's business-profile service, which this machine cannot reach:
 * it keeps each account's profile fields in a properties file in the data folder. A
 * business_profile iq of type "set" stores the fields it holds (an empty field removes the value)
 * and one of type "get" returns the fields kept (those of the account its "jid" names, when it
 * names one); an e-mail without "@" is refused (400), and so is a category the server does not
 * offer. A business_categories iq returns the categories the
 * server offers, and a business_directory iq the businesses that have a profile, each with its
 * categories and description, in the order of their numbers.
 */
public final class ProfileServer implements ServerPart {
    /** The business categories the server offers. */
    public static final String[] CATEGORIES = {"Bakery", "Clothing store", "Grocery store", "Hair salon", "Restaurant", "Shopping & retail", "Other business"};

    public final File store;

    public ProfileServer(File dataDir) {
        this.store = new File(dataDir, "business_profile.properties");
    }

    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        String id = iq.getAttribute("id");
        if (iq.getChild("business_categories") != null) {
            ProtocolNode[] categories = new ProtocolNode[CATEGORIES.length];
            for (int i = 0; i < CATEGORIES.length; i++) {
                categories[i] = new ProtocolNode("category", CATEGORIES[i], null);
            }
            return ProtocolNode.wrap(ProtocolNode.create("business_categories", null, categories), "iq", new NodeAttribute[]{new NodeAttribute("id", id), new NodeAttribute("type", "result")});
        }
        if (iq.getChild("business_directory") != null) {
            Properties kept = load();
            java.util.TreeSet<String> accounts = new java.util.TreeSet<>();
            for (String name : kept.stringPropertyNames()) {
                accounts.add(name.substring(0, name.indexOf('.')));
            }
            List<ProtocolNode> businesses = new ArrayList<>();
            for (String business : accounts) {
                businesses.add(new ProtocolNode("business", new NodeAttribute[]{new NodeAttribute("jid", business), new NodeAttribute("category", kept.getProperty(business + ".category", ""))}, null, kept.getProperty(business + ".description", "")));
            }
            return ProtocolNode.wrap(ProtocolNode.create("business_directory", null, businesses.toArray(new ProtocolNode[0])), "iq", new NodeAttribute[]{new NodeAttribute("id", id), new NodeAttribute("type", "result")});
        }
        ProtocolNode profile = iq.getChild("business_profile");
        if (profile == null) {
            return null;
        }
        Properties fields = load();
        String asked = profile.getAttribute("jid");
        if (!"set".equals(iq.getAttribute("type")) && asked != null) {
            // A get that names a jid asks for that account's profile.
            account = asked.contains("@") ? asked.substring(0, asked.indexOf('@')) : asked;
        }
        if ("set".equals(iq.getAttribute("type"))) {
            for (ProtocolNode field : profile.children) {
                String value = field.content == null ? "" : field.content.trim();
                if ("email".equals(field.tag) && !value.isEmpty() && !value.contains("@")) {
                    return LinkServer.error(id, 400, "bad-request");
                }
                if ("category".equals(field.tag) && !value.isEmpty()) {
                    for (String category : value.split(",")) {
                        if (!java.util.Arrays.asList(CATEGORIES).contains(category.trim())) {
                            return LinkServer.error(id, 400, "bad-request");
                        }
                    }
                }
                if (value.isEmpty()) {
                    fields.remove(account + "." + field.tag);
                } else {
                    fields.setProperty(account + "." + field.tag, value);
                }
            }
            try {
                PropertiesFile.save(store, fields, "business profiles");
            } catch (IOException e) {
                return LinkServer.error(id, 500, "internal-server-error");
            }
        }
        List<ProtocolNode> kept = new ArrayList<>();
        for (String name : fields.stringPropertyNames()) {
            if (name.startsWith(account + ".")) {
                kept.add(new ProtocolNode(name.substring(account.length() + 1), fields.getProperty(name), null));
            }
        }
        ProtocolNode reply = ProtocolNode.create("business_profile", null, kept.toArray(new ProtocolNode[0]));
        return ProtocolNode.wrap(reply, "iq", new NodeAttribute[]{new NodeAttribute("id", id), new NodeAttribute("type", "result")});
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }
}
