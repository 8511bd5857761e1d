/*
 * Holds state for an audience settings screen. The constructor reads the embedded flag from saved
 * state once and passes it to the audience selection. load and refresh start a revalidation job,
 * but only when the session has an account. isTargetingEnabled and isEditable combine account
 * status with experiment flag 3395, and logEvent forwards an action to the metrics with code 15.
 */
package com.lanvedor.adscreation.lwi.viewmodel;

import app.core.AdAccount;
import app.core.AdContentMetrics;
import app.core.AdFetcher;
import app.core.AdsLocale;
import app.core.AdsLoader;
import app.core.AdsSession;
import app.core.ArrayUtils;
import app.core.Asserts;
import app.core.AsyncOperation;
import app.core.AudienceSelection;
import app.core.CancellableJob;
import app.core.Checks;
import app.core.EmbeddedHelper;
import app.core.ExperimentConfig;
import app.core.LoadState;
import app.core.ParamChecks;
import app.core.SavedState;
import app.core.ScopedViewModel;
import app.core.StateFactory;
import app.core.StateHolder;
import app.core.StringsProvider;

public final class AudienceSettingsViewModel extends ScopedViewModel {
   public final SavedState savedState;
   public final ExperimentConfig config;
   public final AdContentMetrics resourceProvider;
   /** The same metrics, whose session the settings' Done saves. */
   public final AdContentMetrics settings;
   public final AdsSession adState;
   public final StringsProvider stringsProvider;
   public final AdsLocale dataSource;
   public final AudienceSelection audienceSelection;
   public final AdFetcher listLoader;
   public final EmbeddedHelper embeddedHelper;
   public CancellableJob loadJob;
   public boolean isEmbedded;
   public final AsyncOperation uiState;
   public final StateHolder loadingState;

   public AudienceSettingsViewModel(SavedState savedState, ExperimentConfig config, AdContentMetrics resourceProvider, AudienceSelection audienceSelection, AdsSession adState, AdFetcher listLoader, EmbeddedHelper embeddedHelper, AdsLocale dataSource, StringsProvider stringsProvider) {
      super();
      Checks.checkArgsNotNull(config, embeddedHelper, adState, stringsProvider);
      ParamChecks.A1J(dataSource, 6, savedState);
      this.config = config;
      this.embeddedHelper = embeddedHelper;
      this.resourceProvider = resourceProvider;
      this.settings = resourceProvider;
      this.adState = adState;
      this.stringsProvider = stringsProvider;
      this.dataSource = dataSource;
      this.listLoader = listLoader;
      this.savedState = savedState;
      this.audienceSelection = audienceSelection;
      // A missing "is_embedded_mode" entry counts as not embedded.
      Boolean embeddedMode = (Boolean)savedState.get("is_embedded_mode");
      boolean embedded;
      if (embeddedMode != null) {
         embedded = embeddedMode;
      } else {
         embedded = false;
      }

      this.isEmbedded = embedded;
      // The audience selection receives the same flag that is stored in isEmbedded.
      audienceSelection.setEmbedded(embedded);
      this.uiState = StateFactory.newStateHolder();
      this.loadingState = StateFactory.newStateHolder();
   }

   @Override
   public void onCleared() {
      CancellableJob job = this.loadJob;
      if (job != null) {
         job.cancel();
      }

      // The handle is dropped after cancelling, so nothing holds on to the finished job.
      this.loadJob = null;
   }

   public final void load() {
      AdsSession session = this.adState;
      // With no account, load changes nothing: the loading state stays as it is and any running
      // job keeps going.
      if (session.account != null) {
         // Loading is set before the old job is cancelled and the new one started with code 156.
         this.loadingState.setState(LoadState.LOADING);
         CancellableJob job = this.loadJob;
         if (job != null) {
            job.cancel();
         }

         this.loadJob = null;
         AdsLoader.clearValidation(session);
         this.loadJob = CancellableJob.start(this.listLoader.revalidate(session, null), this, 156);
      }

   }

   public final void logEvent(int action) {
      // Every action is logged with a null first argument and the fixed code 15.
      this.resourceProvider.logAction(null, action, 15);
   }

   public final boolean isTargetingEnabled() {
      if (this.adState.account != null) {
         return this.isEditable();
      }

      // With an account, the answer comes from isEditable; without one, it depends only on flag
      // 3395.
      return this.config.abProps.isEnabled(3395);
   }

   public final boolean isEditable() {
      AdAccount account = this.adState.account;
      // Editable needs three things: ArrayUtils.A1W true for the account, a status other than 4,
      // and flag 3395 on. For example, status 4 with the flag on gives false.
      boolean hasAccount = ArrayUtils.A1W(account);
      boolean editable = false;
      if (hasAccount) {
         Asserts.requireNonNull(account);
         if (account.status != 4 && this.config.abProps.isEnabled(3395)) {
            editable = true;
         }
      }

      return editable;
   }

   /** Validates the audience again. */
   public final void refresh() {
      this.load();
   }
}
