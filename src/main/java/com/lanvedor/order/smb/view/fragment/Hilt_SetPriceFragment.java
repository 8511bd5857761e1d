/*
 * Wraps the host context once for SetPriceFragment and injects its three helpers when it attaches.
 * Both onAttach overloads call super, then initContextWrapper, then inject, so the wrapper is
 * ready before the helpers are set. The Activity overload also checks that a wrapper from an
 * earlier attach unwraps to the new activity, via Clock.checkState. getContext and
 * onGetLayoutInflater go through the wrapper.
 */
package com.lanvedor.order.smb.view.fragment;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityFragmentComponentImpl;
import app.core.Clock;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.ViewFinder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_SetPriceFragment extends RoundedBottomSheetDialogFragment {
   public boolean hasContextWrapper;
   public ContextWrapper contextWrapper;
   public boolean injected;

   @Override
   public void onAttach(Activity activity) {
      // Defaults to true, so a first attach with no wrapper yet passes the check.
      boolean sameActivity = true;
      super.onAttach(activity);
      if (this.contextWrapper != null) {
         // If an existing wrapper unwraps to a different activity, the state check receives false.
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
   public void inject() {
      // Setting injected first keeps repeated or overlapping attach calls from filling the fields
      // twice.
      if (!this.injected) {
         this.injected = true;
         ActivityFragmentComponentImpl component = ActivityComponentProvider.fragmentComponent(this);
         // Requires the concrete subclass to be SetPriceFragment; any other subclass throws
         // ClassCastException.
         SetPriceFragment fragment = (SetPriceFragment)this;
         ActivityCImpl activityComponent = component.activityCImpl;
         // All three helpers are taken from the same activity-level component that the fragment
         // component exposes.
         fragment.setPriceHelper = ActivityCImpl.provideSetPriceHelper(activityComponent);
         fragment.priceInputHelper = ActivityCImpl.providePriceInputHelper(activityComponent);
         fragment.orderUtils = ActivityCImpl.provideOrderUtils(activityComponent);
      }
   }

   @Override
   public Context getContext() {
      // Null is returned only when super has no context and hasContextWrapper is false; otherwise
      // the wrapper is built if needed.
      if (super.getContext() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void initContextWrapper() {
      // Built once; the first base context is the one kept, and it is what the onAttach(Activity)
      // check compares against.
      if (this.contextWrapper == null) {
         this.contextWrapper = ViewFinder2.createContextWrapper(super.getContext(), this);
         this.hasContextWrapper = ContextChecker.check(super.getContext());
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      return Clock.cloneInflater(super.onGetLayoutInflater(bundle), this);
   }
}
