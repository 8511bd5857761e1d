package app.core;

/**
 * The answer to update_ad: the edited boosted component's id.
 */
public class UpdateAdResult {
    public final String id;

    public UpdateAdResult(String id) {
        this.id = id;
    }
}
