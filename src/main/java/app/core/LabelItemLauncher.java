/*
 * Opens the dialog for labelling messages, with the boolean argument as its only input. When flag
 * 4994 is on, it shows the LabelItemFragment bottom sheet with the message row ids, an optional
 * resolved jid and the hide-upsell flag. Otherwise it shows the LabelItemUI dialog with just the
 * row ids. Either dialog is shown under the tag label_messages through the held fragment manager.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.jid.UserJid;
import com.lanvedor.labelitem.view.alertdialog.LabelItemUI;
import com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment;

import java.util.List;

public final class LabelItemLauncher extends ActivityStack implements UnaryFunction {
    public final LabelItemController controller;
    public final FragmentManagerHolder fragmentManager;
    public final long[] rowIds;
    public final List userJids;

    public LabelItemLauncher(FragmentManagerHolder fragmentManagerHolder, LabelItemController labelItemController, List list, long[] jArr) {
        super(1);
        this.controller = labelItemController;
        this.userJids = list;
        this.rowIds = jArr;
        this.fragmentManager = fragmentManagerHolder;
    }

    @Override
    public Object invoke(Object p1) {
        boolean z = CollectionUtils.unboxBoolean(p1);
        UserJid userJidResolve;
        DialogFragment labelItemUI;
        Bundle bundleNewBundle;
        if (this.controller.deps.abProps.isFlagEnabled(4994)) {
            // The resolver may return null, in which case the key_ctwa_jid entry is left out of
            // the bundle.
            userJidResolve = this.controller.jidResolver.resolve(this.userJids);
            // Only this path checks rowIds for null; the other branch puts whatever array was
            // given.
            Checks2.checkNotNull(this.rowIds, 1);
            labelItemUI = new LabelItemFragment();
            bundleNewBundle = CollectionUtils.newBundle();
            bundleNewBundle.putLongArray("key_message_row_ids", this.rowIds);
            if (userJidResolve != null) {
                ActivityInitUtils.putJid(bundleNewBundle, userJidResolve, "key_ctwa_jid");
            }
            // The boolean argument is used only here, so it has no effect when the flag is off.
            bundleNewBundle.putBoolean("key_hide_upsell", z);
        } else {
            labelItemUI = new LabelItemUI();
            bundleNewBundle = CollectionUtils.newBundle();
            bundleNewBundle.putLongArray("key_message_row_ids", this.rowIds);
        }
        // Arguments are set before show so the fragment has them when it is created.
        labelItemUI.setArguments(bundleNewBundle);
        labelItemUI.show(this.fragmentManager.fragmentManager, "label_messages");
        return UnitResult.INSTANCE;
    }
}
