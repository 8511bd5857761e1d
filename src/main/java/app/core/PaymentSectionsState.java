/*
 * Builds two views of the same selectable items at construction: one flat SectionModel with index
 * 0 holding the items of every group, and one SectionModel per group, indexed from 1, published
 * through the non-null groups live data. Both passes walk each group's items in descending order
 * and map each through ItemNodeMapper. The constructor also records whether the chat key is a
 * UserJid and whether messageStore reports group role 3 for its chat, and leaves selectedIndex at
 * -1.
 */
package app.core;

import android.util.Pair;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PaymentSectionsState extends ViewModelBase {
    public final SectionModel allItemGroup;
    public final MediaSelectionHelper mediaSelectionHelper;
    public final EventData sectionsLive = FutureFactory.newEventData();
    public final EventData itemsLive = FutureFactory.newEventData();
    public final SelectionController selectionController;
    public final UserJid2 chatKey;
    public final boolean isUserJid;
    public final boolean isGroupAdmin;
    public final boolean allowSelection;
    public final NonNullLiveData groups;
    public final SelectionSource source;
    public int selectedIndex = -1;

    public PaymentSectionsState(SelectionSource selectionSource, ItemSource selectableItems, MessageStore messageStore, UserJid2 chatKey, MediaSelectionHelper mediaSelectionHelper, SelectionController selectionController, boolean z) {
        this.source = selectionSource;
        this.mediaSelectionHelper = mediaSelectionHelper;
        this.selectionController = selectionController;
        Iterator groupIterator = selectableItems.groupIterator();
        ArrayList allItems = ArrayListFactory.newArrayList();
        ArrayList trailingItems = ArrayListFactory.newArrayList();
        while (groupIterator.hasNext()) {
            ItemGroup itemGroup = (ItemGroup) groupIterator.next();
            ArrayList leadingGroupItems = ArrayListFactory.newArrayList();
            ArrayList trailingGroupItems = ArrayListFactory.newArrayList();
            Iterator descendingIterator = itemGroup.items.descendingIterator();
            while (descendingIterator.hasNext()) {
                SelectableItem item = ItemNodeMapper.map((SelectableItem) descendingIterator.next());
                // DraftUtils.addToList sorts each item into one of the group's two lists by a
                // flag: for a FixedItemGroup the group's own selected value applies to every item,
                // otherwise whether the item's selection contains its key.
                DraftUtils.addToList(item, leadingGroupItems, trailingGroupItems, itemGroup instanceof FixedItemGroup ? ((FixedItemGroup) itemGroup).selected ? 1 : 0 : item.selection.contains(item.key) ? 1 : 0);
            }
            Pair pair = FutureFactory.pairOf(leadingGroupItems, trailingGroupItems);
            // Each group's first list joins allItems at once, while its second list is held in
            // trailingItems until all groups are done.
            allItems.addAll((Collection) pair.first);
            trailingItems.addAll((Collection) pair.second);
        }
        // Second lists come after all first lists, so groups A and B give the order A-first,
        // B-first, A-second, B-second.
        allItems.addAll(trailingItems);
        this.allItemGroup = new SectionModel(this, "", allItems, 0);
        // The second pass asks for groupIterator again, so ItemSource must hand out a new iterator
        // on each call.
        Iterator groupIterator2 = selectableItems.groupIterator();
        ArrayList sections = ArrayListFactory.newArrayList();
        // Section indexes start at 1 because index 0 belongs to allItemGroup.
        int i = 1;
        while (groupIterator2.hasNext()) {
            ItemGroup itemGroup2 = (ItemGroup) groupIterator2.next();
            ArrayList groupItems = ArrayListFactory.newArrayList();
            Iterator descendingIterator2 = itemGroup2.items.descendingIterator();
            while (descendingIterator2.hasNext()) {
                groupItems.add(ItemNodeMapper.map((SelectableItem) descendingIterator2.next()));
            }
            String str;
            // A section takes the title of its first mapped item; an empty group or a null title
            // gives an empty string.
            if (groupItems.isEmpty() || (str = ((SelectableItem) JsonUtils.firstOf(groupItems)).title) == null) {
                str = "";
            }
            sections.add(new SectionModel(this, str, groupItems, i));
            i++;
        }
        this.groups = new NonNullLiveData(sections);
        this.chatKey = chatKey;
        ChatRef chatRef = JidUtils.toChatRef(chatKey);
        boolean groupAdmin;
        // Only a chat key that JidUtils turns into a ChatRef can be group admin, and only role 3
        // counts as admin.
        if (chatRef != null) {
            groupAdmin = messageStore.getGroupRole(chatRef) == 3;
        } else {
            groupAdmin = false;
        }
        this.isGroupAdmin = groupAdmin;
        this.isUserJid = chatKey instanceof UserJid;
        this.allowSelection = z;
    }
}
