package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.Base64;

/**
 * Stand-in for the messaging server's migration service, which this machine cannot reach: it
 * keeps the archive an account uploads when it moves to a business account, as
 * "migration_<account>.zip" in the data folder, and answers with the size it kept. An upload whose
 * content does not match its size is refused (400).
 */
public final class MigrationServer implements ServerPart {
    public final File dataDir;

    public MigrationServer(File dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        ProtocolNode upload = iq.getChild("migration_upload");
        if (upload == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        byte[] archive = Base64.getDecoder().decode(upload.content == null ? "" : upload.content);
        if (archive.length == 0 || !String.valueOf(archive.length).equals(upload.getAttribute("size"))) {
            return app.standin.LinkServer.error(id, 400, "bad-request");
        }
        try {
            PropertiesFile.write(new File(dataDir, "migration_" + account + ".zip"), archive);
        } catch (IOException e) {
            return app.standin.LinkServer.error(id, 500, "internal-server-error");
        }
        ProtocolNode kept = new ProtocolNode("migration_upload", new NodeAttribute[]{new NodeAttribute("size", String.valueOf(archive.length))}, null, null);
        return ProtocolNode.wrap(kept, "iq", new NodeAttribute[]{new NodeAttribute("id", id), new NodeAttribute("type", "result")});
    }
}
