package com.lanvedor.order.smb.view.fragment;

import app.core.ActivityCImpl;
import app.core.ActivityFragmentComponent;
import app.core.ActivityFragmentComponentImpl;
import app.core.ActivityInjector;
import app.core.Clock;
import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.IntentUtils;
import app.core.LinkHolder65;
import app.core.ViewFinder2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.RoundedBottomSheetDialogFragment;

/**
 * Base for OrderPriceCurrencyFragment. The cast in injectMembers assumes every instance is that
 * subclass.
 */
public abstract class Hilt_OrderPriceCurrencyFragment extends RoundedBottomSheetDialogFragment {
   public boolean hasContextWrapper;
   public ContextWrapper contextWrapper;
   public boolean injected;

   @Override
   public void A1C(Activity activity) {
      // Stays true on first attach, when no wrapper exists yet. It becomes false only if an
      // existing wrapper unwraps to a different activity.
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
   public void injectMembers() {
      // The flag keeps injection to a single run, though both attach paths call this method.
      if (!this.injected) {
         this.injected = true;
         ActivityFragmentComponent component = IntentUtils.getComponent(this);
         OrderPriceCurrencyFragment fragment = (OrderPriceCurrencyFragment)this;
         ActivityFragmentComponentImpl componentImpl = (ActivityFragmentComponentImpl)component;
         ActivityCImpl activityComponent = componentImpl.activityCImpl;
         ActivityInjector.injectFragment(activityComponent.singletonComponent, fragment);
         fragment.orderUtils = ActivityCImpl.provideOrderUtils(activityComponent);
         // linkHolder comes from the singleton component, unlike orderUtils.
         fragment.linkHolder = (LinkHolder65)componentImpl.singletonCImpl.linkHolderProvider.get();
      }
   }

   @Override
   public Context A1A() {
      // Returns null only while the parent has no context and no wrapper was ever flagged.
      if (super.A1A() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Built once and reused afterwards, so hasContextWrapper reflects the first base context.
         this.contextWrapper = ViewFinder2.createContextWrapper(super.A1A(), this);
         this.hasContextWrapper = ContextChecker.check(super.A1A());
      }

   }

   @Override
   public LayoutInflater A1B(Bundle bundle) {
      return Clock.cloneInflater(super.A1B(bundle), this);
   }
}
