/*
 * Runs deferred navigation. A non-zero kind opens a chat for the request's jid. Kind 0 routes the
 * intent through HomeActivity's router, and starts the routed intent or reloads the activity with
 * a new ConversationFragment.
 */
package app.core;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.lanvedor.ConversationFragment;
import com.lanvedor.HomeActivity;

public class HomeIntentAction implements Action, Callable {
    public final int kind;
    public Object activity;
    public Object intent;

    public HomeIntentAction(Object intent, int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            ((ChatActivityFragment) activity).openChat(((ChatRequest) intent).jid);
            return Unit.INSTANCE;
        }
        HomeActivity homeActivity = (HomeActivity) activity;
        Intent intent = (Intent) this.intent;
        // Nothing happens unless the router can handle the intent and requestCode is not -1, but
        // Boolean.TRUE is returned either way.
        if (homeActivity.router.canHandle() && homeActivity.requestCode != -1) {
            Intent intent1 = homeActivity.router.route(homeActivity, intent);
            if (!intent1.equals(intent)) {
                homeActivity.startActivity(intent1);
            } else {
                homeActivity.prepareFragments();
                homeActivity.resetState();
                homeActivity.setIntent(intent);
                FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
                // The fragment is added only while the activity is not finishing, state is not
                // saved, and executePendingTransactions ran nothing.
                if (!homeActivity.isFinishing() && !supportFragmentManager.isStateSaved() && !supportFragmentManager.executePendingTransactions()) {
                    ConversationFragment fragment = new ConversationFragment();
                    FragmentTransactionBuilder r = FileUtils.beginTransaction(homeActivity);
                    r.add(fragment, "com.lanvedor.HomeActivity.ConversationFragment", homeActivity.requestCode);
                    r.commit();
                }
            }
        }
        return Boolean.TRUE;
    }
}
