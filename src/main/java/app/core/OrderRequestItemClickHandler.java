/*
 * Adapts a five-argument callback to the order request list fragment's item click. It casts the
 * raw arguments, checks them, and starts the profile screen built from them, using the fragment
 * passed to the constructor as the receiver.
 */
package app.core;

import com.lanvedor.jid.UserJid;

public final class OrderRequestItemClickHandler extends FunctionReferenceBase implements Callback5 {
    public OrderRequestItemClickHandler(Object obj) {
        // The leading 5 matches the number of arguments invoke accepts, and the descriptor names
        // the fragment method this reference stands for.
        super(5, obj, OrderRequestListFragment.class, "onOrderRequestItemClick", "onOrderRequestItemClick(Ljava/lang/String;Ljava/lang/String;Lcom/lanvedor/jid/UserJid;Lcom/lanvedor/jid/UserJid;Lcom/lanvedor/protocol/FMessageKey;)V", 0);
    }

    @Override
    public Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg) {
        String firstValue = (String) firstArg;
        String secondValue = (String) secondArg;
        UserJid firstJid = (UserJid) thirdArg;
        UserJid secondJid = (UserJid) fourthArg;
        FMessageKey fMessageKey = (FMessageKey) fifthArg;
        Assertions.checkNotNullParam(firstValue, 0);
        RequireUtils.requireAll(secondValue, firstJid, secondJid, fMessageKey);
        // The fragment's storeOwner field supplies both the context used to build the intent and
        // the startActivity call. The fixed string order_request_list goes in as the last
        // argument.
        ActivityStoreOwner activityStoreOwner = ((OrderRequestListFragment) this.receiver).storeOwner;
        activityStoreOwner.startActivity(ProfileIntentFactory.createIntent(activityStoreOwner.getContext(), firstJid, secondJid, fMessageKey, firstValue, secondValue, "order_request_list"));
        return Unit.INSTANCE;
    }
}
