/*
 * Submits business compliance details. submitInfo publishes code 0 on validationResult, then
 * passes the ComplianceInfo to the task scheduler through LiveDataObserverBinder with selector 24.
 * submitContactInfo is a narrower entry point that wraps one string and a flag into a
 * ComplianceInfo whose other fields are null, then delegates to submitInfo.
 */
package com.lanvedor.biz.compliance.viewmodel;

import android.text.TextUtils;

import app.core.AdAccount;
import app.core.Clock;
import app.core.ChatSettings;
import app.core.ComplianceInfo;
import app.core.ComplianceInfoStore;
import app.core.LiveDataObserverBinder;
import app.core.SetComplianceRepository;
import app.core.SettingsRepository;
import app.core.ViewFinder2;
import app.core.ViewModelBase;

public class SetBusinessComplianceViewModel extends ViewModelBase {
   public final AdAccount saveState = ViewFinder2.createLiveData();
   public final ComplianceInfoStore infoStore;
   public final SetComplianceRepository complianceRepository;
   public final SettingsRepository settingsRepository;
   public final AdAccount validationResult = ViewFinder2.createLiveData();
   public final ChatSettings taskScheduler;

   public  SetBusinessComplianceViewModel(SetComplianceRepository complianceRepository, ComplianceInfoStore infoStore, SettingsRepository settingsRepository, ChatSettings taskScheduler) {
      this.taskScheduler = taskScheduler;
      this.complianceRepository = complianceRepository;
      this.infoStore = infoStore;
      this.settingsRepository = settingsRepository;
   }

   public void submitInfo(ComplianceInfo info) {
      // Resetting to 0 before dispatch means observers see the in-progress code before any result
      // arrives.
      Clock.setState(this.validationResult, 0);
      LiveDataObserverBinder.observe(this.taskScheduler, this, info, 24);
   }

   public void submitContactInfo(String value, Boolean flag) {
      // TextUtils.isEmpty treats both null and "" as empty, so a null value takes the error branch
      // and never reaches submitInfo.
      if (!TextUtils.isEmpty(value)) {
         // The string fills the fifth constructor slot and the flag the third; for example "x"
         // with true gives ComplianceInfo(null, null, true, null, "x", null).
         this.submitInfo(new ComplianceInfo(null, null, flag, null, value, null));
      } else {
         // Empty input is reported as a validation error
         Clock.setState(this.validationResult, 2);
      }

   }
}
