/*
 * Wraps the host context once for OrderPriceCurrencyFragment and fills that fragment's
 * dependencies when it attaches. Both onAttach overloads call super first, then
 * initContextWrapper, then inject, so the wrapper exists before injected code can run. The
 * Activity overload also checks that an existing wrapper still unwraps to the new activity and
 * passes that result to Clock.checkState. getContext and onGetLayoutInflater send callers through
 * the wrapper rather than the raw host context.
 */
package com.lanvedor.order.smb.view.fragment;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityFragmentComponentImpl;
import app.core.Clock;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.LinkHolder65;
import app.core.ViewFinder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public abstract class Hilt_OrderPriceCurrencyFragment extends RoundedBottomSheetDialogFragment {
   public boolean hasContextWrapper;
   public ContextWrapper contextWrapper;
   public boolean injected;

   @Override
   public void onAttach(Activity activity) {
      // Starts true, so a first attach, when no wrapper exists yet, always passes the check.
      boolean sameActivity = true;
      super.onAttach(activity);
      if (this.contextWrapper != null) {
         // A wrapper built during an earlier attach must unwrap to this same activity; a different
         // activity turns the flag false.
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
      // The flag is set before any field is filled, so repeated attaches, or both overloads
      // running, inject only once per instance.
      if (!this.injected) {
         this.injected = true;
         ActivityFragmentComponentImpl component = ActivityComponentProvider.fragmentComponent(this);
         // The cast requires the concrete subclass to be OrderPriceCurrencyFragment; any other
         // subclass throws ClassCastException here.
         OrderPriceCurrencyFragment fragment = (OrderPriceCurrencyFragment)this;
         ActivityFragmentComponentImpl componentImpl = component;
         ActivityCImpl activityComponent = componentImpl.activityCImpl;
         fragment.orderUtils = ActivityCImpl.provideOrderUtils(activityComponent);
         // Built directly here rather than taken from the activity component, so each fragment
         // instance gets its own holder.
         fragment.linkHolder = new LinkHolder65();
      }
   }

   @Override
   public Context getContext() {
      // Returns null only while super has no context and no wrapper was flagged; otherwise it
      // lazily builds the wrapper and returns it.
      if (super.getContext() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void initContextWrapper() {
      // Built at most once; later calls keep the first wrapper, which is the one the
      // onAttach(Activity) check compares against.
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
