package app.core;

import java.util.Map;

/**
 * Keeps the own business profile on the messaging server: it sends the fields that changed and
 * reads back the fields the server keeps.
 */
public class ProfileSaver {
    public final BusinessAddressStore store;
    /** Told when the own profile was changed. */
    public final ProfileManager profileManager;

    public ProfileSaver(BusinessAddressStore store, ProfileManager profileManager) {
        this.store = store;
        this.profileManager = profileManager;
    }

    /**
     * Sends the fields (an empty value clears one, a null map only asks) and returns the server's
     * reply: the profile it keeps, an error, or null when it was not delivered.
     */
    public ProtocolNode exchange(Map<String, String> fields) {
        ProtocolNode[] children = new ProtocolNode[fields == null ? 0 : fields.size()];
        int i = 0;
        if (fields != null) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                children[i++] = new ProtocolNode(field.getKey(), field.getValue(), null);
            }
        }
        String type = fields == null ? "get" : "set";
        ProtocolNode profile = ProtocolNode.create("business_profile", new NodeAttribute[]{new NodeAttribute("v", "3")}, children);
        ProtocolNode reply = store.exchange(ProtocolNode.wrap(profile, "iq", NodeAttribute.iq(store.nextId(), type, "w:biz")));
        if (fields != null && reply != null && reply.getChild("business_profile") != null) {
            profileManager.notifyProfileChanged(MeManager.getJid(store.account()));
        }
        return reply;
    }

    /**
     * The profile saver of the activity's component: the one that keeps the own profile.
     */
    public static ProfileSaver of(android.app.Activity activity) {
        return CoreComponent.provideProfileSaver(ActivityComponentProvider.getComponent(activity).coreComponent);
    }

    /**
     * Sends the fields on the app's workers; when the server keeps them the activity closes with
     * RESULT_OK, otherwise it shows the refusal and stays open.
     */
    public void saveAndFinish(android.app.Activity activity, Map<String, String> fields) {
        AppComponent.chatSettings(com.lanvedor.app.WaApplication.getAppComponent(activity)).dispatch(() -> {
            ProtocolNode reply = exchange(fields);
            activity.runOnUiThread(() -> {
                if (reply != null && reply.getChild("business_profile") != null) {
                    activity.setResult(android.app.Activity.RESULT_OK);
                    activity.finish();
                } else {
                    android.widget.Toast.makeText(activity, com.lanvedor.w4y.R.string.profile_edit_refused, android.widget.Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
