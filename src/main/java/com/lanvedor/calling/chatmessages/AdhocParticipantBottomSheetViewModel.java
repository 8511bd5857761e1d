package com.lanvedor.calling.chatmessages;

import androidx.lifecycle.ViewModel;

import app.core.AdhocParticipant;
import app.core.ChatInfo2;
import app.core.IncomingMessageEvent;
import app.core.MessageQueue;
import app.core.StateHolder;

import java.util.ArrayList;
import java.util.List;

/** The contacts an ad-hoc call may be made with (the account's chats) and how many are picked. */
public class AdhocParticipantBottomSheetViewModel extends ViewModel {
    public final StateHolder<List<AdhocParticipant>> participants = new StateHolder<>(new ArrayList<>());
    public final StateHolder<Integer> selectedCount = new StateHolder<>(0);

    /** Lists the chats of the account as participants, none picked. */
    public void load(MessageQueue messageQueue) {
        List<AdhocParticipant> chats = new ArrayList<>();
        for (IncomingMessageEvent chat : messageQueue.chats()) {
            chats.add(new AdhocParticipant(new ChatInfo2(MessageQueue.toJid(chat.key.remoteJid.getRawString()))));
        }
        participants.setValue(chats);
        selectedCount.setValue(0);
    }
}
