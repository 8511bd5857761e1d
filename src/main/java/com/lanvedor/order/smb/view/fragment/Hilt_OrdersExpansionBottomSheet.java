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

public abstract class Hilt_OrdersExpansionBottomSheet extends WDSBottomSheetDialogFragment {
   public boolean hasContextWrapper;
   public ContextWrapper contextWrapper;
   public boolean injected;

   @Override
   public void A1C(Activity activity) {
      // True unless a wrapper from an earlier attach unwraps to a different activity than the one
      // attaching now.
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
      // Null only while the parent has no context and no wrapper was flagged. Otherwise the
      // wrapper is created lazily.
      if (super.A1A() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void initContextWrapper() {
      // Created once. hasContextWrapper is taken from the same base context.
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
