package app.core;

/** A group member's item in an open group chat; enabled while the member may write. */
public interface GroupMemberModel {
    boolean isEnabled();
}
