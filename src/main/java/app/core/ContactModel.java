/*
 * An immutable value for one contact row of the ads settings: every field is fixed by the
 * constructor and never changes.
 */
package app.core;

import androidx.core.graphics.drawable.IconCompat;

/** A contact row of the ads settings: name, phone, two texts and two icons. */
public class ContactModel {
    public final String name;
    public final String phone;
    public final String primaryText;
    public final String secondaryText;
    public final IconCompat primaryIcon;
    public final IconCompat secondaryIcon;

    /**
     * No argument is checked, so any text or icon may be null when the caller passes null.
     */
    public ContactModel(String name, String phone, String primaryText, String secondaryText, IconCompat primaryIcon,
            IconCompat secondaryIcon) {
        this.name = name;
        this.phone = phone;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
    }
}
