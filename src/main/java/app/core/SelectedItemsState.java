/*
 * Keeps a chooser's selection state: the selected chat, the selected set and the pending set, plus
 * three non-null live sets that start empty. publishSelection merges the chat, if any, with the
 * selected and pending sets into one new unmodifiable set and writes it to publishedLive;
 * selectionLive and pendingLive are not written here.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class SelectedItemsState extends ViewModelBase {
    public final NonNullLiveData selectionLive = new NonNullLiveData(ArrayListFactory.newHashSet());
    public final NonNullLiveData pendingLive = new NonNullLiveData(ArrayListFactory.newHashSet());
    public final NonNullLiveData publishedLive = new NonNullLiveData(ArrayListFactory.newHashSet());
    public final Set pending = ArrayListFactory.newHashSet();
    public ChatInfo2 selectedChat;
    public Set selected = ArrayListFactory.newHashSet();
    public final SelectionObserver selectionObserver;
    public final SelectionStore selectionStore;
    public final Collection initialItems;
    public final ProfileEventTracker profileTracker;
    public final SelectionUpdater selectionUpdater;
    public final ChatSettings chatSettings;
    public final SelectionProvider selectionProvider;

    public SelectedItemsState(SelectionProvider selectionProvider, SelectionObserver selectionObserver, SelectionStore selectionStore, SelectionUpdater selectionUpdater, ProfileEventTracker profileTracker, ChatSettings chatSettings, Collection collection) {
        this.selectionProvider = selectionProvider;
        this.chatSettings = chatSettings;
        this.selectionUpdater = selectionUpdater;
        this.selectionObserver = selectionObserver;
        this.profileTracker = profileTracker;
        this.selectionStore = selectionStore;
        this.initialItems = collection;
    }

    public final void publishSelection() {
        // The HashSet drops duplicates, so an item in both selected and pending appears once; with
        // no chat and both sets empty an empty set is published.
        Set all = ArrayListFactory.newHashSet();
        ChatInfo2 chatInfo2 = this.selectedChat;
        if (chatInfo2 != null) {
            all.add(chatInfo2);
        }
        all.addAll(this.selected);
        all.addAll(this.pending);
        // Publishes a snapshot, so later changes to selected or pending need another
        // publishSelection call to show.
        this.publishedLive.setValue(Collections.unmodifiableSet(all));
    }
}
