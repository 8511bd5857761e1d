package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Properties;

/**
 * Stand-in for the messaging server's ad-account recovery service (xmlns "w:biz:ads", a set iq
 * with send_recovery_nonce_email), which this machine cannot reach: when its settings name the
 * account's recovery e-mail ("recovery_email" in ad_account_recovery.properties) it keeps a line
 * in ad_account_recovery_sent.txt (the e-mail it would send) and answers Success, else Fail.
 */
public final class AdAccountRecoveryServer implements ServerPart {
    public final File settings;
    public final File sent;

    public AdAccountRecoveryServer(File dataDir) {
        this.settings = new File(dataDir, "ad_account_recovery.properties");
        this.sent = new File(dataDir, "ad_account_recovery_sent.txt");
    }

    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        if (!"w:biz:ads".equals(iq.getAttribute("xmlns")) || iq.getChild("send_recovery_nonce_email") == null) {
            return null;
        }
        Properties properties = PropertiesFile.load(settings);
        String email = properties.getProperty("recovery_email");
        String status = "Fail";
        if (email != null) {
            try {
                Files.writeString(sent.toPath(), account + " " + email + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                status = "Success";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        ProtocolNode result = new ProtocolNode("Result", null, new NodeAttribute[]{new NodeAttribute("status", status)});
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", iq.getAttribute("id"))},
                new ProtocolNode[]{result});
    }
}
