package app.core;

/** A running ad after a pause or resume: its id and boosting status. */
public class BoostedComponentResult {
    public final String id;
    public final String boostingStatus;

    public BoostedComponentResult(String id, String boostingStatus) {
        this.id = id;
        this.boostingStatus = boostingStatus;
    }
}
