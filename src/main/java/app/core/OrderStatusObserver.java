/*
 * Reacts to live data values for a few screens: each instance holds one kind and a target, and
 * invoke casts the value to what that kind expects. Kinds 56 to 59 rebuild or update the contact
 * selector's lists and fields, then share one tail that refreshes the list and the footer count.
 * Kinds 17, 71 and 72 act on their target directly and return without that tail. The static
 * factories choose the constructor, and so decide whether activity is set, which the selector
 * kinds need.
 */
package app.core;

import com.lanvedor.bonsai.BonsaiSystemMessageBottomSheet;
import com.lanvedor.jid.UserJid;
import com.lanvedor.marketingmessage.contactpicker.view.activity.PremiumMessageContactSelectorActivity;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of the contact selector's states, the kind telling which: 56 the contacts, 57 the
 * labels, 58 the recipients already chosen, 59 the sending limit; 71 the order status screen's
 * data-sharing consent, 72 its sent update; and 17 the system-message type
 * that the AI bot's sheet (target) explains.
 */
public class OrderStatusObserver implements Function1 {
    /**
     * Set only by the selector constructor; the Object constructor leaves it null.
     */
    public final PremiumMessageContactSelectorActivity activity;
    /**
     * Equals activity for selector observers; otherwise it is the sheet, screen, tracker or host
     * given to a factory.
     */
    public final Object target;
    public final int kind;

    public OrderStatusObserver(PremiumMessageContactSelectorActivity activity, int kind) {
        this.activity = activity;
        this.target = activity;
        this.kind = kind;
    }

    /** The orders hub's tracker of order clicks (target), for kind 73. */
    public static OrderStatusObserver create(EventTracker eventTracker, int kind) {
        // The cast to Object picks the general constructor, which leaves activity null.
        return new OrderStatusObserver((Object) eventTracker, kind);
    }

    public OrderStatusObserver(Object target, int kind) {
        this.activity = null;
        this.target = target;
        this.kind = kind;
    }

    public static OrderStatusObserver create(BonsaiSystemMessageBottomSheet sheet, int kind) {
        return new OrderStatusObserver((Object) sheet, kind);
    }

    public static OrderStatusObserver createObserver(PremiumMessageContactSelectorActivity activity, int kind) {
        return new OrderStatusObserver(activity, kind);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 17: {
                SystemMessageType type = (SystemMessageType) value;
                android.view.View view = ((BonsaiSystemMessageBottomSheet) target).requireView();
                ((android.widget.TextView) view.findViewById(R.id.bonsai_system_message_bottom_sheet_title)).setText(type.titleId);
                ((android.widget.TextView) view.findViewById(R.id.bonsai_system_message_bottom_sheet_description)).setText(type.descriptionId);
                return UnitResult.UNIT;
            }
            case 56: {
                // Items are marked against the current choice; for example, jids ["1","2"] with
                // ["2"] chosen mark only the second as selected.
                List<String> chosen = activity.pendingSelection;
                List items = new ArrayList<ChatInfo2>();
                List entries = new ArrayList<ContactEntry>();
                for (Object jid : (List) value) {
                    ChatInfo2 item = new ChatInfo2(new UserJid((String) jid, "s.whatsapp.net"));
                    item.selected = chosen.contains(jid);
                    items.add(item);
                    ContactEntry entry = new ContactEntry();
                    // The entry mirrors the item's jid and selection for the checked indicator.
                    entry.chatKey = item.jid;
                    entry.checkedIndicatorDrawable = item.selected;
                    entries.add(entry);
                }
                activity.contactItems = items;
                activity.contactEntries = entries;
                break;
            }
            case 57:
                activity.labelNames = (List<String>) value;
                break;
            case 58:
                activity.pendingSelection = (List<String>) value;
                // Re-marks the existing items against the new selection by each jid's user part,
                // without rebuilding them.
                for (Object item : activity.contactItems) {
                    ((ChatInfo2) item).selected = activity.pendingSelection.contains(((ChatInfo2) item).jid.user);
                }
                break;
            case 59:
                // The limit is held in the error state's value and must be an Integer.
                activity.sendingLimit = (Integer) ((ErrorState) value).value;
                break;
            case 71:
                // The order status screen's data-sharing consent shows once it is asked for.
                if (Boolean.TRUE.equals(value)) {
                    android.view.View consent = ((android.app.Activity) target).findViewById(com.lanvedor.w4y.R.id.order_status_smb_data_sharing_consent);
                    // Inflates only while the view found is still a stub, so a later true after
                    // inflation does nothing.
                    if (consent instanceof android.view.ViewStub) {
                        ((android.view.ViewStub) consent).inflate();
                    }
                }
                return UnitResult.UNIT;
            // A null value neither closes the screen nor warns; only true and false act.
            case 72:
                // The sent update: the screen closes once the server took it.
                if (Boolean.TRUE.equals(value)) {
                    ((android.app.Activity) target).finish();
                } else if (Boolean.FALSE.equals(value)) {
                    android.widget.Toast.makeText((android.app.Activity) target, com.lanvedor.w4y.R.string.order_status_update_failed, android.widget.Toast.LENGTH_SHORT).show();
                }
                return UnitResult.UNIT;
            // Other kinds, such as 73 and 75 from the factories, do nothing here.
            default:
                return UnitResult.UNIT;
        }
        // Reached only by kinds 56 to 59, which break out of the switch instead of returning.
        activity.mRecyclerView.notifyDataSetChanged();
        activity.updateFooter(activity.selectedCount());
        return UnitResult.UNIT;
    }

    /** The observer of the ConfigBuilder that the host sets up, for kind 75. */
    public static OrderStatusObserver create(ConfigHost host, int kind) {
        return new OrderStatusObserver((Object) host, kind);
    }
}
