package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the messaging server's billing onboarding service, which this machine cannot
 * reach: "send_code" makes a new six-digit code for the account (the one it would send by email)
 * and keeps it in a file in the data folder; "verify" checks a typed code, answering a nonce when
 * it is right, INVALID_OR_EXPIRED_NONCE when not, and TOO_MANY_ATTEMPTS after five wrong ones.
 */
public final class BillingOnboardingServer implements ServerPart {
    public static final int MAX_ATTEMPTS = 5;
    public final File store;
    private final SecureRandom random = new SecureRandom();

    public BillingOnboardingServer(File dataDir) {
        this.store = new File(dataDir, "billing_onboarding_server.properties");
    }

    /** The account's current code, as the account's mail box would show it; null when none. */
    public String codeOf(String account) {
        synchronized (PropertiesFile.lockOf(store)) {
            return load().getProperty(account + "/code");
        }
    }

    /** Answers a billing_onboarding iq (action send_code or verify); null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        ProtocolNode request = iq.getChild("billing_onboarding");
        if (request == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        String action = request.getAttribute("action");
        Properties codes = load();
        NodeAttribute[] answer;
        if ("send_code".equals(action)) {
            codes.setProperty(account + "/code", String.format("%06d", random.nextInt(1000000)));
            codes.setProperty(account + "/attempts", "0");
            answer = new NodeAttribute[]{new NodeAttribute("sent", "true")};
        } else if ("verify".equals(action)) {
            int attempts = Integer.parseInt(codes.getProperty(account + "/attempts", "0"));
            String code = codes.getProperty(account + "/code");
            if (attempts >= MAX_ATTEMPTS) {
                answer = new NodeAttribute[]{new NodeAttribute("success", "false"), new NodeAttribute("error", "TOO_MANY_ATTEMPTS")};
            } else if (code != null && code.equals(request.getAttribute("code"))) {
                codes.remove(account + "/code");
                answer = new NodeAttribute[]{new NodeAttribute("success", "true"), new NodeAttribute("nonce", UUID.randomUUID().toString())};
            } else {
                codes.setProperty(account + "/attempts", String.valueOf(attempts + 1));
                answer = new NodeAttribute[]{new NodeAttribute("success", "false"), new NodeAttribute("error", "INVALID_OR_EXPIRED_NONCE")};
            }
        } else {
            return LinkServer.error(id, 400, "bad-request");
        }
        try {
            save(codes);
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{new ProtocolNode("billing_onboarding", null, answer)});
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }

    private void save(Properties codes) throws IOException {
        PropertiesFile.save(store, codes, null);
    }
}
