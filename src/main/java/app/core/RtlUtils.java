package app.core;

/**
 * Helper bucket: statics the app's code calls under this name.
 */
public final class RtlUtils {
    /** The view in the window that holds an AI bot's embodiment; null while it has none. */
    public static android.view.View findEmbodimentRoot(android.view.Window window) {
        return window.getDecorView().findViewById(com.lanvedor.w4y.R.id.bot_embodiment_root);
    }

    private RtlUtils() {
    }

    /** Launches the block in the scope; the block hands its result to the state it was made for. */
    public static kotlinx.coroutines.Job launch(Object state, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return Clock.launch(block, scope);
    }

    /** Collects the flow with the block in the scope. */
    public static kotlinx.coroutines.Job launchCollect(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, block), scope);
    }

    /** The fragment's string. */
    public static String getStringFromFragment(androidx.fragment.app.Fragment fragment, int stringRes) {
        return fragment.getString(stringRes);
    }

    /** The receiver a function reference was bound to; the first argument only names the call. */
    public static Object requireReceiver(Object argument, kotlin.jvm.internal.CallableReference reference) {
        return reference.getBoundReceiver();
    }

    /** The AI sticker search's view model. */
    public static com.lanvedor.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel getViewModelFrom(com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet sheet) {
        return sheet.viewModel();
    }

    /** Opens the payment request to the chat's user, from the own account. */
    public static android.content.Intent createIntent(android.content.Context context, com.lanvedor.jid.PhoneUserJid me, com.lanvedor.jid.UserJid chat) {
        return new android.content.Intent().setClassName(context, "com.lanvedor.order.smb.view.activity.CreateOrderActivity")
                .putExtra("extra_seller_jid", me).putExtra("extra_buyer_jid", chat);
    }

    /** Whether the setting allows it: true only when set to true. */
    public static boolean isAllowed(Boolean setting) {
        return Boolean.TRUE.equals(setting);
    }

    /** Whether the contact's jid, as the jid class, is in the set. */
    public static boolean containsJid(ChatInfo2 contact, Class jidClass, java.util.Set set) {
        Object jid = contact.getJid(jidClass);
        return jid != null && set.contains(jid);
    }
}
