/*
 * Keeps one wrapped context for OrdersExpansionBottomSheet for as long as the instance lives. On
 * attach it calls super, then builds the wrapper, then calls inject. The Activity overload first
 * requires an existing wrapper to unwrap to the same activity, reporting the result to
 * Clock.checkState. getContext returns the wrapper whenever a base context or the wrapper flag is
 * present.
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

public abstract class Hilt_OrdersExpansionBottomSheet extends WDSBottomSheetDialogFragment {
   public boolean hasContextWrapper;
   public ContextWrapper contextWrapper;
   public boolean injected;

   @Override
   public void onAttach(Activity activity) {
      // True by default so the first attach, before any wrapper exists, passes.
      boolean sameActivity = true;
      super.onAttach(activity);
      if (this.contextWrapper != null) {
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
      // Null is returned only when super has no context and hasContextWrapper is false.
      if (super.getContext() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void initContextWrapper() {
      // The null check makes this idempotent; the first base context seen is the one that stays
      // wrapped.
      if (this.contextWrapper == null) {
         this.contextWrapper = ViewFinder2.createContextWrapper(super.getContext(), this);
         this.hasContextWrapper = ContextChecker.check(super.getContext());
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // The inflater from super goes to Clock.cloneInflater together with this fragment, and the
      // result is returned instead.
      return Clock.cloneInflater(super.onGetLayoutInflater(bundle), this);
   }
}
