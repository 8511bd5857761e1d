package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The jid of a chat that the chat list shows and updates: a user's or a group's, or a channel's
 * (a newsletter: its owner's number on the "newsletter" server).
 */
public class Jid2 extends ChatKey {
    public static final String SERVER = "newsletter";

    public static final Parcelable.Creator<Jid2> CREATOR = new Parcelable.Creator<Jid2>() {
        @Override
        public Jid2 createFromParcel(Parcel source) {
            return new Jid2(source.readString(), source.readString());
        }

        @Override
        public Jid2[] newArray(int size) {
            return new Jid2[size];
        }
    };

    public Jid2(String user, String server) {
        super(user, server);
    }

    /** The jid of the channel of the number. */
    public Jid2(String channel) {
        this(channel, SERVER);
    }
}
