package app.core;

/** A channel member's row: the contact, its membership and whether the row can be selected. */
public class GuestItem implements StatusListItem {
    public final ChatInfo2 contact;
    public final GroupMemberModel member;
    public final boolean selectable;

    public GuestItem(ChatInfo2 contact, GroupMemberModel member, boolean selectable) {
        this.contact = contact;
        this.member = member;
        this.selectable = selectable;
    }
}
