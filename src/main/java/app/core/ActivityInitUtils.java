package app.core;

import org.json.JSONArray;
import org.json.JSONObject;
import android.view.View;

/**
 * Registers an activity's injection: once the activity has its context, during onCreate and
 * before the body of its onCreate runs, its inject hook is called.
 */
public class ActivityInitUtils {
    /**
     * The kind numbers the listener shared by the activities of one template; every kind runs
     * the same hook.
     */
    public static void registerActivity(FragmentActivityBase activity, int kind) {
        activity.addOnContextAvailableListener(context -> activity.inject());
    }

    public static void setupInjection(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    public static void addInjectionListener(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    public static void addInjectListener(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    public static void initActivity(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    public static void init(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    /** Puts the labels under the key of the target object and returns the object's JSON text. */
    public static String writeLabels(JSONArray labels, String key, JSONObject target) throws org.json.JSONException {
        target.put(key, labels);
        return target.toString();
    }

    /** Builds the dialog and shows it. */
    public static void show(AlertDialogBuilder alertDialogBuilder) {
        alertDialogBuilder.show();
    }

    /** The same as {@link #show}. */
    public static void showDialog(DialogBuilder builder) {
        builder.show();
    }

    /** Makes the listener handle the view's clicks; minIntervalMs is the click debounce the callers ask for, which the listener does not need. */
    public static void setClickListener(View view, ClickListenerFactory clickListener, int minIntervalMs) {
        view.setOnClickListener(clickListener);
    }

    /** The subscription screen's buttons, by kind: 43 goes back, 44 starts the payment. */
    public static void setClickListener(View view, com.lanvedor.subscription.enrollment.view.activity.SubscriptionEnrollmentActivity activity, int kind) {
        view.setOnClickListener(clicked -> {
            if (kind == 43) {
                activity.onBackPressed();
            } else {
                activity.launchPayment(false);
            }
        });
    }

    /** The time the given age before now: messages older than it are left out. */
    public static long cutoff(double nowMillis, long ageMillis) {
        return (long) nowMillis - ageMillis;
    }

    /** Makes the listener handle the view's clicks. */
    public static void bindClick(View view, ClickListenerFactory clickListener, int minIntervalMs) {
        setClickListener(view, clickListener, minIntervalMs);
    }

    /** Sets the text view's color from the color resource. */
    public static void setTextColorRes(android.content.Context context, android.widget.TextView textView, int colorRes) {
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    /** The activity's component. */
    public static ActivityComponent getActivityComponent(android.app.Activity activity) {
        return ActivityComponentProvider.getComponent(activity);
    }

    /** Puts the string resource into the single format argument; true once it is set. */
    public static boolean A1Z(Object[] formatArgs, int stringRes) {
        formatArgs[0] = stringRes;
        return true;
    }

    /** Puts the jid into the bundle under the key. */
    public static void putJid(android.os.Bundle bundle, com.lanvedor.jid.UserJid jid, String key) {
        bundle.putParcelable(key, jid);
    }

    /** The theme's accent colour, in which links are drawn. */
    public static int getAccentColor(android.content.Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }
}
