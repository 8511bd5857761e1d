package app.core;

/**
 * The state of the profile completeness screen: the store its checklist comes from.
 */
public class BusinessProfileState {
    public final ProfileCompletenessStore store;

    public BusinessProfileState(ProfileCompletenessStore store) {
        this.store = store;
    }
}
