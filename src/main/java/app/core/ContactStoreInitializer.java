/*
 * Builds a SuggestionsFetcher from the view model's contacts dispatcher when it is called as a
 * Kotlin Function0.
 */
package app.core;

import com.lanvedor.calling.callhistory.group.GroupCallParticipantSuggestionsViewModel;

import kotlin.jvm.functions.Function0;

/** Makes the suggestions' fetcher of the view model on first use. */
public class ContactStoreInitializer implements Function0 {
    public final GroupCallParticipantSuggestionsViewModel viewModel;

    public ContactStoreInitializer(GroupCallParticipantSuggestionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // The dispatcher is read when invoke runs, and each call makes a new fetcher from its
        // message queue and suggestion limit.
        return new SuggestionsFetcher(viewModel.contactsDispatcher.messageQueue, viewModel.contactsDispatcher.limit);
    }
}
