package app.core;

import com.lanvedor.jid.PhoneUserJid;

/** The jid of the account this device is registered with. */
public class AccountJid extends PhoneUserJid {
    public AccountJid(String phoneNumber) {
        super(phoneNumber);
    }
}
