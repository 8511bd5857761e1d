package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt of one recipient of a message: its times and the devices still pending or reached.
 */
public class UserReceipt {
    public String userJid_;
    public long receiptTimestamp_;
    public long readTimestamp_;
    public long playedTimestamp_;
    public List<String> pendingDeviceJid_ = new ArrayList<>();
    public List<String> deliveredDeviceJid_ = new ArrayList<>();
}
