/*
 * Builds an alert dialog whose title, message and negative button text switch between two string
 * sets depending on a feature flag, while the positive button text stays the same in both sets.
 * onCreateDialog wires both buttons back to this fragment through DialogClickListener. onStart
 * then recolours the action button when the dialog is an AppAlertDialog.
 */
package com.lanvedor.order.smb.view.fragment;

import app.core.AlertDialogBuilder;
import app.core.AppAlertDialog;
import app.core.Checks;
import app.core.CollectionUtils2;
import app.core.DialogClickListener;
import app.core.DialogFactory;
import app.core.ViewUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

public class OrderCancelDialogFragment extends Hilt_OrderCancelDialogFragment {
   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = ((DialogFragment)this).getDialog();
      // Any other dialog type keeps its default button colour.
      if (dialog instanceof AppAlertDialog) {
         Button button = ((AppAlertDialog)dialog).alertController.actionButton;
         CollectionUtils2.setButtonTextColor(Checks.requireContextOf(this), button, R.color.APKTOOL_DUMMYVAL_0x7f060b34);
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle bundle) {
      AlertDialogBuilder builder = DialogFactory.createBuilder(this);
      // Read once, so the title, message and negative button all come from the same set; with the
      // flag on, all three use the alternative strings.
      boolean flagEnabled = ViewUtils.isFlagEnabled(((WaDialogFragment)this).featureFlags);
      int resId;
      if (flagEnabled) {
         resId = R.string.APKTOOL_DUMMYVAL_0x7f120b89;
      } else {
         resId = R.string.APKTOOL_DUMMYVAL_0x7f1206cd;
      }

      builder.setTitle(resId);
      if (flagEnabled) {
         resId = R.string.APKTOOL_DUMMYVAL_0x7f120b88;
      } else {
         resId = R.string.APKTOOL_DUMMYVAL_0x7f1206ca;
      }

      builder.setMessage(resId);
      // The positive button's text does not depend on the flag; only the negative button's text
      // does.
      DialogClickListener.setPositiveButton(builder, this, 204, R.string.APKTOOL_DUMMYVAL_0x7f1206cc);
      int buttonResId;
      if (flagEnabled) {
         buttonResId = R.string.APKTOOL_DUMMYVAL_0x7f122afa;
      } else {
         buttonResId = R.string.APKTOOL_DUMMYVAL_0x7f1206cb;
      }

      DialogClickListener.setNegativeButton(builder, this, 205, buttonResId);
      // A new dialog is built on each call, so the flag is read again if the dialog is recreated.
      return builder.create();
   }
}
