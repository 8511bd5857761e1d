package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * A composer's draft and the live data that publishes each change of it.
 */
public class ComposerDraft {
    public final ComposerDraftState draftState = new ComposerDraftState();
    public final StateObservable stateObservable = new StateObservable();

    /**
     * Publishes the draft state to its observers, from any thread.
     */
    public static class StateObservable extends MutableLiveData<ComposerDraftState> {
        public void publish(ComposerDraftState state) {
            postValue(state);
        }
    }
}
