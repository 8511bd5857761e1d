/*
 * Holds a SystemServices and a GroupParticipantsStore in public final fields, each assigned once
 * by the constructor.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding253Service {
    public final SystemServices systemServices;
    public final GroupParticipantsStore participantsStore;

    public Binding253Service(SystemServices systemServices, GroupParticipantsStore participantsStore) {
        this.systemServices = systemServices;
        this.participantsStore = participantsStore;
    }
}
