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
   public void A1C(Activity activity) {
      // Starts true. It turns false only when an existing wrapper unwraps to another activity.
      boolean sameActivity = true;
      super.A1C(activity);
      if (this.contextWrapper != null) {
         if (ContextUnwrapper.unwrap(this.contextWrapper) != activity) {
            sameActivity = false;
         }
      }

      Clock.checkState(sameActivity);
      this.initContextWrapper();
      this.injectMembers();
   }

   @Override
   public void A1D(Context context) {
      super.A1D(context);
      this.initContextWrapper();
      this.injectMembers();
   }

   @Override
   public Context A1A() {
      // Null only before any wrapper is flagged while the parent context is null. Otherwise the
      // wrapper is built on demand.
      if (super.A1A() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void initContextWrapper() {
      // Only the first call builds the wrapper and sets hasContextWrapper.
      if (this.contextWrapper == null) {
         this.contextWrapper = ViewFinder2.createContextWrapper(super.A1A(), this);
         this.hasContextWrapper = ContextChecker.check(super.A1A());
      }

   }

   @Override
   public LayoutInflater A1B(Bundle bundle) {
      return Clock.cloneInflater(super.A1B(bundle), this);
   }
}
