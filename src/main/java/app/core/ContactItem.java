package app.core;

import java.util.Set;

/** The account's own row of the status list: its contact, its statuses and what its uploads left failed. */
public class ContactItem implements StatusListItem {
    public final ChatInfo2 contact;
    public final ListItem statuses;
    public final MyStatus myStatus;

    public ContactItem(ChatInfo2 contact, ListItem statuses, MyStatus myStatus) {
        this.contact = contact;
        this.statuses = statuses;
        this.myStatus = myStatus;
    }

    /** The account's statuses, or null while it has none. */
    public ListItem statusInfo() {
        return statuses;
    }

    /** The account's status posting. */
    public static class MyStatus {
        public final UploadState uploadState;

        public MyStatus(UploadState uploadState) {
            this.uploadState = uploadState;
        }
    }

    /** The statuses whose upload failed. */
    public static class UploadState {
        public final Set<Object> failedMessages;

        public UploadState(Set<Object> failedMessages) {
            this.failedMessages = failedMessages;
        }
    }
}
