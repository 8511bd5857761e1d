/*
 * Opens the delete dialog for one enforced message. It builds a delete dialog fragment, gives it
 * dialog arguments made of fixed string resources, and adds the message key to those arguments. It
 * then asks the captured activity to show the dialog.
 */
package app.core;

import com.lanvedor.product.newsletterenforcements.enforcedmessages.DeleteEnforcedMessageDialogFragment;
import com.lanvedor.product.newsletterenforcements.enforcedmessages.EnforcedMessagesActivity;
import com.lanvedor.w4y.R;

public final class EnforcedMessageDeleteDialogOpener extends LambdaBase implements UnaryFunction {
    public final EnforcedMessagesActivity enforcedMessagesActivity;

    public EnforcedMessageDeleteDialogOpener(EnforcedMessagesActivity enforcedMessagesActivity) {
        super(1);
        this.enforcedMessagesActivity = enforcedMessagesActivity;
    }

    @Override
    public Object invoke(Object obj) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // A null key is rejected here, before any fragment is created.
        Assertions.checkNotNullParameter(fMessageKey, 0);
        DeleteEnforcedMessageDialogFragment deleteEnforcedMessageDialogFragment = new DeleteEnforcedMessageDialogFragment();
        // The arguments are set first, so the key written on the next line goes into the bundle
        // the fragment now holds.
        deleteEnforcedMessageDialogFragment.setArguments(DialogArgs.create(null, -1, 0, R.string.APKTOOL_DUMMYVAL_0x7f121777, R.string.APKTOOL_DUMMYVAL_0x7f122b85, R.string.APKTOOL_DUMMYVAL_0x7f122afa, -1));
        IntentExtras.putKey(deleteEnforcedMessageDialogFragment.getArguments(), fMessageKey, "");
        // Showing is left to the activity, and the call returns the unit value because the dialog
        // produces no result here.
        this.enforcedMessagesActivity.showDialog(deleteEnforcedMessageDialogFragment);
        return UnitValue.INSTANCE;
    }
}
