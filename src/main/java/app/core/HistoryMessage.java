package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A message of the history export: its key, status, time, content, media data and receipts.
 */
public class HistoryMessage {
    public static final HistoryMessage DEFAULT_INSTANCE = new HistoryMessage();

    public MessageKey key_;
    public int status_;
    public long messageTimestamp_;
    public MessageContent message_;
    public int bitField0_;
    public MediaData mediaData_;
    public boolean starred_;
    public List<UserReceipt> userReceipt_ = new ArrayList<>();
}
