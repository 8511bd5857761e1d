/*
 * Applies a batch of undo results through the updates fragment's status undo handler. The batch
 * messages are indexed by key, and each undo key with a matching message is undone. When the batch
 * has no undo keys, each restore key whose message passes the handler's eligibility check
 * refreshes that message's pending entry. The batch is then shown once every pending entry has
 * time left. Everything is skipped when the removed-key set fails the isNullOrEmpty check.
 */
package app.core;

import android.content.Context;

import com.lanvedor.updates.ui.UpdatesFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UndoStatusesLambda extends Lambda implements Function1 {
    public final UpdatesFragment updatesFragment;

    public UndoStatusesLambda(UpdatesFragment fragment) {
        super(1);
        this.updatesFragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        UndoBatchState batchState = (UndoBatchState) o;
        Assertions.checkNotNullParameter(batchState, 0);
        UpdatesFragment fragment = this.updatesFragment;
        UndoBatchItems batchItems = batchState.items;
        Set removedKeys = batchItems.removedKeys;
        if (!ContactListHelper.isNullOrEmpty(removedKeys)) {
            List messages = batchState.messages;
            // The LinkedHashMap is sized from the message list and keeps list order. If two
            // messages share a key, the later one replaces the earlier.
            Map keyMap = new LinkedHashMap(ArrayLists.capacityFor(messages));
            Iterator iter = messages.iterator();
            while (iter.hasNext()) {
                Object message = iter.next();
                FMessageKey key = ((MessageItem) message).key;
                // Every message must carry a key before it is indexed.
                Assertions.checkNotNull(key);
                keyMap.put(key, message);
            }
            messages.size();
            Set undoKeys = batchItems.undoKeys;
            Iterator undoIter = undoKeys.iterator();
            while (undoIter.hasNext()) {
                Object undoKey = undoIter.next();
                // Undo keys with no matching message in this batch are skipped.
                MessageItem found = (MessageItem) keyMap.get(undoKey);
                if (found != null) {
                    // The handler is read only when a match is found, so a batch with no matches
                    // never raises its lateinit error.
                    StatusUndoHandler handler = fragment.statusUndoHandler;
                    if (handler == null) {
                        throw NullCheckHelper.lateInitError("statusUndoHandler");
                    }
                    handler.undo(fragment.requireContext(), found);
                }
            }
            // Restore handling runs only when the batch carries no undo keys.
            if (undoKeys.isEmpty() && !removedKeys.isEmpty()) {
                Iterator restoreIter = batchItems.restoreKeys.iterator();
                restoreLoop:
                while (restoreIter.hasNext()) {
                    Object restoreKey = restoreIter.next();
                    MessageItem found = (MessageItem) keyMap.get(restoreKey);
                    if (found != null) {
                        StatusUndoHandler handler = fragment.statusUndoHandler;
                        if (handler == null) {
                            throw NullCheckHelper.lateInitError("statusUndoHandler");
                        }
                        Context context = fragment.requireContext();
                        // Messages that fail eligibility are passed over, and so are ids with no
                        // pending entry: the put below only replaces an entry that already exists
                        // and never adds one.
                        if (handler.eligibility.check(found)) {
                            String id = found.key.id;
                            Map timers = handler.pendingByKey;
                            if (timers.containsKey(id)) {
                                timers.put(id, found);
                                Iterator valueIter = ActivityComponentHelper.valuesIterator(timers);
                                while (valueIter.hasNext()) {
                                    // The batch is shown only once every pending entry has a positive value
                                    if (MessageIterators.nextMessage(valueIter).remainingMillis <= 0L) {
                                        // This moves on to the next restore key without showing
                                        // the batch. For example, pending values of 500 and 0 ms
                                        // stop here, while 500 and 200 ms reach showBatch.
                                        continue restoreLoop;
                                    }
                                }
                                // showBatch can run once for each restore key that completes the
                                // scan, so several qualifying keys in one batch show it several
                                // times.
                                StatusUndoHandler.showBatch(context, fragment, handler, timers);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
