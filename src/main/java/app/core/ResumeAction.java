/*
 * Names the boosted-component action that resumes a paused ad; everything except its name comes
 * from its superclass.
 */
package app.core;

/** Resumes a paused running ad (resume_boosted_component). */
public class ResumeAction extends BoostedComponentActionHandler implements BoostedVideoHandler {
    public ResumeAction(AdsLogger adCache, AdsLocale context, ResponseHelper dataStore) {
        super(adCache, context, dataStore);
    }

    @Override
    public String getName() {
        return "resume_boosted_component";
    }
}
