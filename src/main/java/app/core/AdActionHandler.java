package app.core;

/** Loads a running ad's details for the manage-ads screens, through the details parser. */
public class AdActionHandler {
    public final ManageAdsDetailsHandler manager;

    public AdActionHandler(ManageAdsDetailsHandler manager) {
        this.manager = manager;
    }
}
