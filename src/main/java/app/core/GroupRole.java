package app.core;

/** The account's role in a channel: its owner, a follower, or a guest who does not follow it. */
public enum GroupRole {
    OWNER, SUBSCRIBER, GUEST;

    /** The role the server names ("owner", "subscriber", "guest"). */
    public static GroupRole parse(String name) throws DbException {
        for (GroupRole role : values()) {
            if (role.name().equalsIgnoreCase(name)) {
                return role;
            }
        }
        throw DbException.create("unknown role " + name);
    }
}
