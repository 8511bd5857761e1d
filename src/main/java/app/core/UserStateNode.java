/*
 * Keeps per-user state entries for three kinds of handler and routes each callback by runtime
 * type. A CompositeStateHandler forwards the call to each of its child nodes, a
 * ContactStateHandler works on its ContactStateStore, and every other instance is cast to
 * ParticipantStateHandler and works on its ParticipantStateStore. Each change builds a new
 * StateSnapshot from a builder and stores a fresh entry stamped with the current time, rather than
 * editing the old one. expireStale later drops entries whose stamp is older than the entry type's
 * TIMEOUT. Contact and participant entries move the pending flag in opposite directions: an
 * incoming update clears pending and counts on contacts but sets pending on participants, and an
 * incoming removal does the reverse.
 */
package app.core;

import com.lanvedor.jid.UserJid;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/* 定义用户状态节点的默认行为。
 *
 * <p>默认实现基于类型分派：若当前实例为 {@link CompositeStateHandler}，
 * 则将调用转发到其所有子节点；否则按 {@link ContactStateHandler} 或
 * {@link ParticipantStateHandler} 各自的逻辑处理。</p> */
public abstract class UserStateNode implements UserStateCallback {
    @Override // app.core.UserStateCallback

    public void expireStale() {
        // The same three-way split opens every method below. Kind 2 is whatever is neither
        // composite nor contact, so the casts in that branch need the instance to be a
        // ParticipantStateHandler.
        int kind = this instanceof CompositeStateHandler
                ? 0 : (this instanceof ContactStateHandler
                ? 1 : 2);
        if (kind == 0) {
            // Each child runs its own dispatch, so composites can nest and the call reaches every
            // leaf handler.
            Iterator<UserStateNode> iter = ((CompositeStateHandler) this).children.iterator();
            while (iter.hasNext()) {
                iter.next().expireStale();
            }
            return;
        }
        if (kind == 1) {
            ContactStateStore store = ((ContactStateHandler) this).store;
            List<ContactStateEntry> all = (List<ContactStateEntry>) store.getAll();
            java.util.Iterator<ContactStateEntry> it = all.iterator();
            while (it.hasNext()) {
                ContactStateEntry next = it.next();
                // Age is taken against a fresh clock read for each entry and must strictly exceed
                // TIMEOUT. With a TIMEOUT of 500, an entry stamped at 1000 survives at time 1500
                // and is removed at 1501.
                if (System.currentTimeMillis() - next.timestamp > ContactStateEntry.TIMEOUT) {
                    // Contact entries hold only the raw JID string, so it is parsed back into a
                    // JID to key the removal.
                    store.remove(JidUtils.parseJid(next.rawJid));
                }
            }
            return;
        }
        ParticipantStateStore contactStateStore = ((ParticipantStateHandler) this).store;

        // 先收集过期条目，再逐个移除
        AbstractCollection<ParticipantStateEntry> allEntries = CollectionUtils.newArrayList();
        Iterator<?> iterator = contactStateStore.getAll().iterator();
        while (iterator.hasNext()) {
            ParticipantStateEntry contactStateEntry = (ParticipantStateEntry) iterator.next();
            // This is the same strict greater-than test as the contact branch, applied against
            // ParticipantStateEntry.TIMEOUT.
            if (System.currentTimeMillis() - contactStateEntry.timestamp > ParticipantStateEntry.TIMEOUT) {
                allEntries.add(contactStateEntry);
            }
        }
        Iterator<ParticipantStateEntry> expired = allEntries.iterator();
        while (expired.hasNext()) {
            // Participant entries are removed by the JID inside their identity, and the cast needs
            // that identity to be a ParticipantRef.
            contactStateStore.remove(((ParticipantRef) expired.next().identity).jid);
        }
    }

    @Override // app.core.UserStateCallback
    public void upsertEntry(UpdateSource updateSource, UserJid userJid) {
        int kind = this instanceof CompositeStateHandler
                ? 0 : (this instanceof ContactStateHandler
                ? 1 : 2);
        if (kind == 0) {
            CompositeStateHandler compositeStateHandler = (CompositeStateHandler) this;
            // The null check runs once at the composite before the fan-out, and again in each
            // participant child.
            Checks2.checkNotNull(userJid, 0);
            Iterator<UserStateNode> it = compositeStateHandler.children.iterator();
            while (it.hasNext()) {
                it.next().upsertEntry(updateSource, userJid);
            }
            return;
        }
        if (kind == 1) {
            // Contact handlers ignore upserts, removals and timeouts. Apart from expiry, their
            // entries change only through incoming messages.
            return;
        }
        ParticipantStateHandler participantStateHandler = (ParticipantStateHandler) this;
        Checks2.checkNotNull(userJid, 0);
        // computeChange yields one of three outcomes: a success carrying the identity and a
        // prefilled builder, a no-op, or anything else. Anything else is thrown as an error before
        // the store is written.
        StateChangeResult computeChange = participantStateHandler.computeChange(updateSource, userJid);
        if (computeChange instanceof StateChangeSuccess) {
            Pair2 pair = ((StateChangeSuccess) computeChange).pair;
            ParticipantIdentity participantIdentity = (ParticipantIdentity) pair.first;
            StateBuilder stateBuilder = (StateBuilder) pair.second;
            // visible is the only field this path sets itself; every other field comes from the
            // builder that computeChange returned.
            stateBuilder.visible = true;
            StateSnapshot newSnapshot = stateBuilder.build();
            long currentTimeMillis = System.currentTimeMillis();
            ParticipantStateEntry participantStateEntry = new ParticipantStateEntry(participantIdentity, newSnapshot, currentTimeMillis);
            // The entry is stored before it is committed to the StateManager, so the store already
            // holds the new snapshot when commit runs.
            participantStateHandler.store.put(participantStateEntry);
            participantStateHandler.stateManager.commit(participantStateEntry);
            return;
        }
        if (!(computeChange instanceof StateChangeNoop)) {
            throw ErrorFactory.create();
        }
    }

    @Override // app.core.UserStateCallback

    public void removeEntry(UserJid userJid) {
        int kind = this instanceof CompositeStateHandler
                ? 0 : (this instanceof ContactStateHandler
                ? 1 : 2);
        if (kind == 0) {
            CompositeStateHandler compositeStateHandler = (CompositeStateHandler) this;
            Checks2.checkNotNull(userJid, 0);
            Iterator<UserStateNode> it = compositeStateHandler.children.iterator();
            while (it.hasNext()) {
                it.next().removeEntry(userJid);
            }
            return;
        }
        if (kind == 1) {
            return;
        }
        ParticipantStateHandler participantStateHandler = (ParticipantStateHandler) this;
        Checks2.checkNotNull(userJid, 0);
        ParticipantStateStore participantStateStore = participantStateHandler.store;
        // A user with no participant entry is left alone, so removal never creates one.
        ParticipantStateEntry participantStateEntry = (ParticipantStateEntry) participantStateStore.get(userJid);
        if (participantStateEntry == null) {
            return;
        }
        StateBuilder stateBuilder = participantStateEntry.snapshot.toBuilder();
        // Removal hides the entry rather than deleting it. Identity and the other snapshot fields
        // carry over, and only visible and the timestamp change, which also restarts the entry's
        // expiry age.
        stateBuilder.visible = false;
        ParticipantIdentity participantIdentity = participantStateEntry.identity;
        StateSnapshot newSnapshot = stateBuilder.build();
        long currentTimeMillis = System.currentTimeMillis();
        ParticipantStateEntry updatedEntry = new ParticipantStateEntry(participantIdentity, newSnapshot, currentTimeMillis);
        participantStateStore.put(updatedEntry);
        participantStateHandler.stateManager.commit(updatedEntry);
    }

    @Override // app.core.UserStateCallback

    public void updateTimeout(UserJid userJid, long safeElapsedTime) {
        int kind = this instanceof CompositeStateHandler
                ? 0 : (this instanceof ContactStateHandler
                ? 1 : 2);
        if (kind == 0) {
            CompositeStateHandler compositeStateHandler = (CompositeStateHandler) this;
            Checks2.checkNotNull(userJid, 0);
            Iterator<UserStateNode> it = compositeStateHandler.children.iterator();
            while (it.hasNext()) {
                it.next().updateTimeout(userJid, safeElapsedTime);
            }
            return;
        }
        if (kind == 1) {
            return;
        }
        ParticipantStateHandler participantStateHandler = (ParticipantStateHandler) this;
        Checks2.checkNotNull(userJid, 0);
        StateEntry participantStateEntry = participantStateHandler.store.get(userJid);
        if (participantStateEntry == null) {
            return;
        }

        StateManager stateManager = participantStateHandler.stateManager;
        ParticipantStateEntry stateEntry = (ParticipantStateEntry) participantStateEntry;
        StateSnapshot stateSnapshot = stateEntry.snapshot;
        // 已用时间小于 30 时不处理
        if (safeElapsedTime < 30) {
            return;
        }
        // The locked flag makes this a one-shot step, which is also skipped while the AbProps
        // boolean 520 is off. For example, elapsed 45 on an unlocked entry with the flag on
        // transitions and locks the entry; a second call with elapsed 60 then stops here.
        if (stateSnapshot.locked || !stateManager.abProps.getBoolean(AbPropsKeys.DEFAULT, 520)) {
            return;
        }
        // The transition is given the still-unlocked entry, before the locked snapshot is built.
        stateManager.transition(stateEntry, 4);
        StateBuilder snapshotBuilder = stateSnapshot.toBuilder();
        snapshotBuilder.locked = true;
        // The locked snapshot goes to the StateManager together with the entry fetched earlier;
        // this method never writes the store itself.
        stateManager.commitSnapshot(snapshotBuilder.build(), participantStateEntry);
    }

    @Override // app.core.UserStateCallback

    public void applyIncomingUpdate(IncomingMessageEvent incomingMessageEvent) {
        int kind = this instanceof CompositeStateHandler
                ? 0 : this instanceof ContactStateHandler ? 1 : 2;
        if (kind == 0) {
            // Unlike the other fan-outs, the incoming-message paths do no null check at the
            // composite. Each child drops events whose remote JID does not parse to a user.
            Iterator<UserStateNode> it = ((CompositeStateHandler) this).children.iterator();
            while (it.hasNext()) {
                it.next().applyIncomingUpdate(incomingMessageEvent);
            }
            return;
        }
        if (kind == 1) {
            ContactStateHandler contactStateHandler = (ContactStateHandler) this;
            // The cast needs the event key to be an FMessageKey. A remote JID that yields no user
            // JID makes this branch do nothing.
            UserJid userJid = JidUtils.parseUserJid(((FMessageKey) incomingMessageEvent.key).remoteJid);
            if (userJid != null) {
                ContactStateStore store = contactStateHandler.store;
                ContactStateEntry contactStateEntry = store.get(userJid);
                // Contact entries are only updated here, never created, so a user without an entry
                // is ignored.
                if (contactStateEntry != null) {
                    StateSnapshot stateSnapshot = contactStateEntry.snapshot;
                    boolean wasPending = stateSnapshot.pending;
                    // 更新前是否已满足：非待处理、计数为 3 且未静音
                    boolean wasReady = !wasPending && stateSnapshot.count == 3 && !stateSnapshot.muted;

                    StateBuilder stateBuilder = stateSnapshot.toBuilder();
                    // A pending contact is counted once and then cleared: pending with count 2
                    // becomes not pending with count 3. A contact that was not pending keeps its
                    // count, so repeated updates with no removal in between do not add up.
                    stateBuilder.count = wasPending ? stateSnapshot.count + 1 : stateSnapshot.count;
                    stateBuilder.pending = false;
                    StateSnapshot newSnapshot = stateBuilder.build();
                    String str = contactStateEntry.rawJid;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The rewritten entry reuses the stored raw JID string and takes a new
                    // timestamp, which restarts its expiry age.
                    store.put(new ContactStateEntry(newSnapshot, str, currentTimeMillis));

                    boolean isReady = !newSnapshot.pending && newSnapshot.count == 3 && !newSnapshot.muted;

                    // 仅在刚刚满足条件时通知各会话
                    if (!wasReady && isReady) {
                        // Continuing the example, count going from 2 to 3 with muted false makes
                        // isReady true while wasReady was false, so the chats are visited. A
                        // pending entry already at 3 goes to 4 and is never ready.
                        Iterator<?> chatIterator = ActivityUtils.iterate(contactStateHandler.chats);
                        while (chatIterator.hasNext()) {
                            ChatContext chatContext = ((ChatWrapper) chatIterator.next()).context;
                            ConversationType conversationType = ConversationType.DEEP_CONVERSATION;

                            AbProps abProps = chatContext.session.abProps;

                            // A chat is notified only when its own session's AbProps boolean 3981
                            // is on. The call passes the chat JID, the user, DEEP_CONVERSATION and
                            // action code 41.
                            if (abProps.getBoolean(AbPropsKeys.DEFAULT, 3981)) {
                                ChatActionNotifier.notifyAction(chatContext.chatJid, chatContext, userJid, conversationType, 41);
                            }
                        }
                    }
                }
            }
            return;
        }
        ParticipantStateEntry participantStateEntry;
        ParticipantStateHandler participantStateHandler = (ParticipantStateHandler) this;
        UserJid userJid = JidUtils.parseUserJid(((FMessageKey) incomingMessageEvent.key).remoteJid);
        if (userJid != null) {
            UpdateSource updateSource = incomingMessageEvent.source;
            UpdateSource identitySource = updateSource;
            // Only a ParticipantIdentity source is passed on; any other source, null included,
            // reaches computeChange as null.
            if (!(updateSource instanceof ParticipantIdentity)) {
                identitySource = null;
            }
            StateChangeResult computeChange = participantStateHandler.computeChange(identitySource, userJid);
            if (computeChange instanceof StateChangeSuccess) {
                Pair2 pair = ((StateChangeSuccess) computeChange).pair;
                ParticipantIdentity participantIdentity = (ParticipantIdentity) pair.first;
                StateBuilder stateBuilder = (StateBuilder) pair.second;
                // This mirrors the contact branch: the update marks the participant pending
                // instead of clearing it. The entry is stored but not committed to the
                // StateManager.
                stateBuilder.pending = true;
                StateSnapshot newSnapshot = stateBuilder.build();
                long currentTimeMillis = System.currentTimeMillis();
                participantStateEntry = new ParticipantStateEntry(participantIdentity, newSnapshot, currentTimeMillis);
                participantStateHandler.store.put(participantStateEntry);
            } else {
                if (!(computeChange instanceof StateChangeNoop)) {
                    throw ErrorFactory.create();
                }
                // A no-op leaves the store untouched and notifyChange receives null. notifyChange
                // therefore runs for both success and no-op outcomes.
                participantStateEntry = null;
            }
            participantStateHandler.notifyChange(participantStateEntry, incomingMessageEvent.notifyMode);
        }
    }

    @Override // app.core.UserStateCallback
    public void applyIncomingRemoval(IncomingMessageEvent incomingMessageEvent) {
        int kind = this instanceof CompositeStateHandler
                ? 0 : (this instanceof ContactStateHandler
                ? 1 : 2);
        if (kind == 0) {
            CompositeStateHandler compositeStateHandler = (CompositeStateHandler) this;
            Iterator<UserStateNode> it = compositeStateHandler.children.iterator();
            while (it.hasNext()) {
                it.next().applyIncomingRemoval(incomingMessageEvent);
            }
            return;
        }
        if (kind == 1) {
            ContactStateHandler contactStateHandler = (ContactStateHandler) this;
            UserJid userJid = JidUtils.parseUserJid(((FMessageKey) incomingMessageEvent.key).remoteJid);
            if (userJid == null) {
                return;
            }
            ContactStateStore contactStateStore = contactStateHandler.store;
            ContactStateEntry contactStateEntry = contactStateStore.get(userJid);
            StateBuilder stateBuilder;
            if (contactStateEntry == null) {
                UpdateSource updateSource = incomingMessageEvent.source;
                // 无已有记录时，仅在来源为参与者身份时新建
                if (!(updateSource instanceof ParticipantIdentity) || updateSource == null) {
                    return;
                }
                // A new entry starts from a default builder, and only pending is set on it below.
                stateBuilder = new StateBuilder();
            } else {
                // An existing entry keeps its count and other fields, and only pending is raised.
                stateBuilder = contactStateEntry.snapshot.toBuilder();
            }
            stateBuilder.pending = true;
            // The parsed JID's raw string is what gets stored, and it is the same string that
            // expireStale parses back for removal.
            String rawString = userJid.getRawString();
            StateSnapshot newSnapshot = stateBuilder.build();
            long currentTimeMillis = System.currentTimeMillis();
            contactStateStore.put(new ContactStateEntry(newSnapshot, rawString, currentTimeMillis));
            return;
        }
        ParticipantStateHandler participantStateHandler = (ParticipantStateHandler) this;
        UserJid userJid = JidUtils.parseUserJid(((FMessageKey) incomingMessageEvent.key).remoteJid);
        if (userJid == null) {
            return;
        }
        ParticipantStateEntry participantStateEntry = (ParticipantStateEntry) participantStateHandler.store.get(userJid);
        ParticipantStateEntry updatedEntry = null;
        if (participantStateEntry != null) {
            ParticipantIdentity participantIdentity = participantStateEntry.identity;
            StateSnapshot stateSnapshot = participantStateEntry.snapshot;
            StateBuilder stateBuilder = stateSnapshot.toBuilder();
            // Removal completes a participant's pending mark the way an update does for a contact:
            // pending with count 1 becomes count 2 and not pending, while a non-pending entry
            // keeps its count.
            stateBuilder.count = stateSnapshot.pending ? stateSnapshot.count + 1 : stateSnapshot.count;
            stateBuilder.pending = false;
            StateSnapshot newSnapshot = stateBuilder.build();
            long currentTimeMillis = System.currentTimeMillis();
            updatedEntry = new ParticipantStateEntry(participantIdentity, newSnapshot, currentTimeMillis);
            participantStateHandler.store.put(updatedEntry);
        }
        // notifyChange runs even when the user has no participant entry, and then receives null.
        // Nothing is committed to the StateManager on this path.
        participantStateHandler.notifyChange(updatedEntry, incomingMessageEvent.notifyMode);
    }
}
