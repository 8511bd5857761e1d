package app.core;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** A chat's metrics: whether its session started, and the events logged. */
public class ChatMetrics {
    public final AtomicBoolean started = new AtomicBoolean();
    public final Logger logger = new Logger();

    /** Logs events of a chat, by kind. */
    public static class Logger {
        public final List<Integer> events = new ArrayList<>();

        public void log(UserJid jid, int kind) {
            events.add(kind);
        }
    }
}
