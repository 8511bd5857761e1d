/*
 * Tracks loading of compliance data for a business user through two live-data holders: status
 * holds loaded data and validationResult carries progress codes. fetchCompliance either reports
 * code 1 at once when status already has a value, or passes the jid to the task scheduler through
 * LiveDataObserverBinder with selector 23.
 */
package com.lanvedor.biz.compliance.viewmodel;

import app.core.AdAccount;
import app.core.ChatSettings;
import app.core.Clock;
import app.core.ComplianceRepository;
import app.core.LiveDataObserverBinder;
import app.core.ViewFinder2;
import app.core.ViewModelBase;

import com.lanvedor.jid.UserJid;

public class BusinessComplianceViewModel extends ViewModelBase {
   public final AdAccount status = ViewFinder2.createLiveData();
   public final ComplianceRepository repository;
   public final AdAccount validationResult = ViewFinder2.createLiveData();
   public final ChatSettings taskScheduler;

   public  BusinessComplianceViewModel(ComplianceRepository repository, ChatSettings taskScheduler) {
      this.taskScheduler = taskScheduler;
      this.repository = repository;
   }

   public void fetchCompliance(UserJid jid) {
      // Code 0 is published first on every call, so observers see it even when the cached branch
      // follows immediately.
      Clock.setState(this.validationResult, 0);
      // Already loaded: report the cached state instead of fetching again
      if (this.status.getValue() != null) {
         Clock.setState(this.validationResult, 1);
      } else {
         LiveDataObserverBinder.observe(this.taskScheduler, this, jid, 23);
      }

   }
}
