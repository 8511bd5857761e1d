package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.jid.Jid;

/** The jid of a chat, one with a user or with a group. */
public class ChatKey extends Jid {
    public static final Parcelable.Creator<ChatKey> CREATOR = new Parcelable.Creator<ChatKey>() {
        @Override
        public ChatKey createFromParcel(Parcel source) {
            return new ChatKey(source.readString(), source.readString());
        }

        @Override
        public ChatKey[] newArray(int size) {
            return new ChatKey[size];
        }
    };

    public ChatKey(String user, String server) {
        super(user, server);
    }
}
