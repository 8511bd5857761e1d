package app.core;

/** Applies the action a user chose on a running ad's alert (apply_user_action_for_ctwa_alert). */
public class ApplyUserAction extends BoostedComponentActionHandler implements BoostedImageHandler {
    public ApplyUserAction(AdsLogger adCache, AdsLocale context, ResponseHelper dataStore) {
        super(adCache, context, dataStore);
    }

    @Override
    public String getName() {
        return "apply_user_action_for_ctwa_alert";
    }
}
