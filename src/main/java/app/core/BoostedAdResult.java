package app.core;

/**
 * The answer to create_ad: the new boosted component's id and its boosting status.
 */
public class BoostedAdResult {
    public final String id;
    public final String boostingStatus;

    public BoostedAdResult(String id, String boostingStatus) {
        this.id = id;
        this.boostingStatus = boostingStatus;
    }
}
