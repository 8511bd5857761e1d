/*
 * Gives the shared boosted-component action handler the name of the pause action; the constructor
 * passes all three collaborators up unchanged.
 */
package app.core;

/** Pauses a running ad (pause_boosted_component). */
public class PauseAction extends BoostedComponentActionHandler {
    public PauseAction(AdsLogger adCache, AdsLocale context, ResponseHelper dataStore) {
        super(adCache, context, dataStore);
    }

    @Override
    public String getName() {
        return "pause_boosted_component";
    }
}
