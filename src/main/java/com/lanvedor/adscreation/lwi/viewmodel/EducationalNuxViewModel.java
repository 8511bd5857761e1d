/*
 * Holds educational NUX state and logs a screen event each time the lifecycle resumes. The state
 * starts as a DefaultAdCreationState with key A0H and 0, and nuxLiveData starts as an empty
 * holder.
 */
package com.lanvedor.adscreation.lwi.viewmodel;

import app.core.AdCreationState;
import app.core.AdDetailsEventKey;
import app.core.AdsLogger;
import app.core.BaseViewModel;
import app.core.BizActionRunner;
import app.core.Checks;
import app.core.DefaultAdCreationState;
import app.core.LifecycleListener;
import app.core.StateFactory;
import app.core.StateHolder;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public final class EducationalNuxViewModel extends BaseViewModel implements LifecycleListener {
   public final BizActionRunner nuxRepository;
   public AdCreationState nuxState;
   public final StateHolder nuxLiveData;
   public final AdsLogger analytics;

   public EducationalNuxViewModel(Application application, BizActionRunner nuxRepository, AdsLogger analytics) {
      super(application);
      Checks.checkArgsNotNull(analytics, nuxRepository);
      this.analytics = analytics;
      AdDetailsEventKey eventKey = AdDetailsEventKey.A0H;
      // nuxState is replaceable, unlike the other fields.
      this.nuxState = new DefaultAdCreationState(eventKey, 0);
      this.nuxLiveData = StateFactory.newStateHolder();
      this.nuxRepository = nuxRepository;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
   public final void onResume() {
      this.analytics.logScreenEvent(8, 1);
   }
}
