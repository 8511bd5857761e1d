/*
 * Coroutine body that startSuggestionsLoad launches in the background to fill the suggestions view
 * model. On its first entry (label 0), it fetches suggestions, stores the fetch time in
 * lastUpdateTime, builds a jid set from the selected contacts, and converts the suggested jids to
 * contacts on another dispatcher. If the conversion suspends, the set and the view model are kept
 * in L$0 and L$1, and a resume with label 1 restores them. Both paths then mark each contact
 * preselected by its membership in the set and store the list in suggestedContacts.
 */
package com.lanvedor.calling.callhistory.group;

import app.core.ActionRequestBuilder;
import app.core.ArrayListFactory;
import app.core.ArrayLists;
import app.core.ChatInfo2;
import app.core.ChatKey;
import app.core.CollectionUtils;
import app.core.ContinuationHandle;
import app.core.DispatcherProvider;
import app.core.EntryCollections;
import app.core.GalleryItemModel;
import app.core.ResultUtils;
import app.core.ResumableLambda;
import app.core.RtlUtils;
import app.core.SuggestionsFetcher;
import app.core.SuggestionsResult;
import app.core.SuspendBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.TaskUtils;
import app.core.Units;

import android.os.SystemClock;

import com.lanvedor.contact.extensions.ContactManagerExtKt$asWaContacts$2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class GroupCallParticipantSuggestionsViewModel$loadSuggestions$1 extends ResumableLambda implements SuspendBlock {
    /**
     * L$0 holds the selected-jid set and L$1 holds the view model across the single suspension
     * point.
     */
    public Object L$0;
    public Object L$1;
    public int label;
    public final GroupCallParticipantSuggestionsViewModel this$0;
    public final List $selectedContacts;

    public GroupCallParticipantSuggestionsViewModel$loadSuggestions$1(GroupCallParticipantSuggestionsViewModel groupcallparticipantsuggestionsviewmodel, List list, ContinuationHandle continuation) {
        super(continuation, 2);
        this.this$0 = groupcallparticipantsuggestionsviewmodel;
        this.$selectedContacts = list;
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        CoroutineSingletons ugh = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        GroupCallParticipantSuggestionsViewModel groupCallParticipantSuggestionsViewModel;
        Set set;
        if (label != 0) {
            if (label != 1) {
                throw ArrayListFactory.newResumeError();
            }
            groupCallParticipantSuggestionsViewModel = (GroupCallParticipantSuggestionsViewModel) this.L$1;
            set = (Set) this.L$0;
            ResultUtils.checkResult(suspended);
        } else {
            ResultUtils.checkResult(suspended);
            GroupCallParticipantSuggestionsViewModel groupCallParticipantSuggestionsViewModel2 = this.this$0;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The fetch runs before any suspension and is given a new empty list. lastUpdateTime
            // is derived from the uptime taken just before it.
            groupCallParticipantSuggestionsViewModel2.suggestions = ((SuggestionsFetcher) groupCallParticipantSuggestionsViewModel2.contactStore.getValue()).fetch(ArrayListFactory.newArrayList());
            this.this$0.lastUpdateTime = EntryCollections.elapsedSince(uptimeMillis);
            Iterable selected = this.$selectedContacts;
            ArrayList arrayList2 = ArrayLists.withCapacityOf(selected);
            Iterator it2 = selected.iterator();
            while (it2.hasNext()) {
                TaskUtils.addJid(ActionRequestBuilder.nextContact(it2), arrayList2);
            }
            // Duplicate jids among the selected contacts collapse into one entry in the set.
            set = CollectionUtils.toSet(arrayList2);
            groupCallParticipantSuggestionsViewModel = this.this$0;
            SuggestionsResult suggestionsResult = groupCallParticipantSuggestionsViewModel.suggestions;
            // A null fetch result throws here, before any state is saved.
            if (suggestionsResult == null) {
                throw ActionRequestBuilder.newNotInitialized();
            }
            List list = suggestionsResult.jids;
            GalleryItemModel galleryItemModel = groupCallParticipantSuggestionsViewModel.contactManager;
            // The locals are saved and the label is advanced before the dispatcher call, so a
            // resumed invocation can rebuild them.
            this.L$0 = set;
            this.L$1 = groupCallParticipantSuggestionsViewModel;
            this.label = 1;
            suspended = DispatcherProvider.runOnDispatcher(this, new ContactManagerExtKt$asWaContacts$2(galleryItemModel, list, null));
            if (suspended == ugh) {
                return ugh;
            }
        }
        Iterable contacts = (Iterable) suspended;
        Iterator it3 = contacts.iterator();
        while (it3.hasNext()) {
            ChatInfo2 chatInfo22 = ActionRequestBuilder.nextContact(it3);
            // Example: with selected jids {A, B}, a suggested contact A gets preselected true and
            // a contact C gets false.
            chatInfo22.preselected = RtlUtils.containsJid(chatInfo22, ChatKey.class, set);
        }
        // The converted result is stored as the suggested list as-is, so it must be a List.
        groupCallParticipantSuggestionsViewModel.suggestedContacts = (List) contacts;
        return Units.UNIT;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new GroupCallParticipantSuggestionsViewModel$loadSuggestions$1(this.this$0, this.$selectedContacts, continuation);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return Units.createAndRun(completion, value, this);
    }
}
