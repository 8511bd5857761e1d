package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.util.Properties;

/**
 * Stand-in for the messaging server's ad-creation config service (query "61"), which this machine
 * cannot reach: it answers the daily budgets offered (in minor units of the currency), the least
 * budget, the ad's default, least and most days, the audience's ages and country, and the
 * platforms. The values are the service's settings, read from a properties file in the data
 * folder, each with the default below when the file does not set it.
 */
public final class AdCreationConfigServer implements ServerPart {
    public final File store;

    public AdCreationConfigServer(File dataDir) {
        this.store = new File(dataDir, "ad_creation_config.properties");
    }

    /** Answers a get iq of query "61"; null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        if (!"61".equals(iq.getAttribute("xmlns")) || !"get".equals(iq.getAttribute("type"))) {
            return null;
        }
        Properties settings = PropertiesFile.load(store);
        String[] amounts = settings.getProperty("budget_amounts", "100,200,500,1000").split(",");
        int defaultIndex = Integer.parseInt(settings.getProperty("budget_default_index", "1"));
        ProtocolNode[] amountNodes = new ProtocolNode[amounts.length];
        for (int i = 0; i < amounts.length; i++) {
            amountNodes[i] = node("amount", "value", amounts[i].trim(), "offset", "100", "is_default", String.valueOf(i == defaultIndex));
        }
        ProtocolNode budget = ProtocolNode.create("budget", null, new ProtocolNode[]{
                node("currency", "value", settings.getProperty("currency", "USD")),
                ProtocolNode.create("budget_amount", attributes("minimum", settings.getProperty("budget_minimum", "100"), "offset", "100"), amountNodes)});
        ProtocolNode audience = ProtocolNode.create("audience", null, new ProtocolNode[]{
                node("age", "minimum", settings.getProperty("age_minimum", "18"), "maximum", settings.getProperty("age_maximum", "65")),
                node("location", "country", settings.getProperty("country", "US"))});
        ProtocolNode platforms = ProtocolNode.create("eligible_publisher_platforms", null, new ProtocolNode[]{
                node("platform", "value", "FACEBOOK"), node("platform", "value", "INSTAGRAM")});
        ProtocolNode duration = node("duration", "default", settings.getProperty("duration_default", "7"),
                "minimum", settings.getProperty("duration_minimum", "1"), "maximum", settings.getProperty("duration_maximum", "30"));
        return ProtocolNode.create("iq", attributes("type", "result", "id", iq.getAttribute("id")),
                new ProtocolNode[]{budget, audience, platforms, duration});
    }

    private static ProtocolNode node(String tag, String... namesAndValues) {
        return new ProtocolNode(tag, null, attributes(namesAndValues));
    }

    private static NodeAttribute[] attributes(String... namesAndValues) {
        NodeAttribute[] attributes = new NodeAttribute[namesAndValues.length / 2];
        for (int i = 0; i < attributes.length; i++) {
            attributes[i] = new NodeAttribute(namesAndValues[2 * i], namesAndValues[2 * i + 1]);
        }
        return attributes;
    }
}
