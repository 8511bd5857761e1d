/*
 * Gives PaymentAmountDetectionBottomSheet a single wrapped context and runs inject on attach. Each
 * onAttach calls super, builds the wrapper if absent, and then calls inject, in that order. When
 * an Activity is supplied, an existing wrapper must unwrap to that activity, and the result goes
 * to Clock.checkState. getContext and the layout inflater both go through the wrapper.
 */
package com.lanvedor.order.smb.view.fragment;

import app.core.Clock;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.ViewFinder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_PaymentAmountDetectionBottomSheet extends WDSBottomSheetDialogFragment {
   public boolean hasContextWrapper;
   public ContextWrapper contextWrapper;
   public boolean injected;

   @Override
   public void onAttach(Activity activity) {
      boolean sameActivity = true;
      super.onAttach(activity);
      if (this.contextWrapper != null) {
         // A mismatch means the fragment was reattached to another activity while still holding
         // the old wrapper.
         if (ContextUnwrapper.unwrap(this.contextWrapper) != activity) {
            sameActivity = false;
         }
      }

      Clock.checkState(sameActivity);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public Context getContext() {
      // Before attach, with no base context and no flag set, this yields null instead of building
      // a wrapper.
      if (super.getContext() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Only runs while contextWrapper is null, so hasContextWrapper is also set just once.
         this.contextWrapper = ViewFinder2.createContextWrapper(super.getContext(), this);
         this.hasContextWrapper = ContextChecker.check(super.getContext());
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      return Clock.cloneInflater(super.onGetLayoutInflater(bundle), this);
   }
}
