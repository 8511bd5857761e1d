package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * What a contact picker has chosen.
 */
public class ContactSelectionHelper {
    /** The chosen chats, in the order the list shows them. */
    public List<ChatInfo2> selectedOf(List<ChatInfo2> items) {
        List<ChatInfo2> selected = new ArrayList<>();
        for (ChatInfo2 item : items) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }
}
