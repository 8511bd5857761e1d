/*
 * Holds the collaborators for editing a linked account (a link helper, an account repository and a
 * session store) plus an empty linkStatus live-data holder; the shown code only stores them and
 * defines no methods that use them.
 */
package com.lanvedor.biz.compliance.viewmodel;

import app.core.AdAccount;
import app.core.BusinessAddressStore;
import app.core.ProfileCardController;
import app.core.ProfileMenuController;
import app.core.ViewFinder2;
import app.core.ViewModelBase;

public class EditFBLinkedAccountViewModel extends ViewModelBase {
   public final BusinessAddressStore session;
   public final AdAccount linkStatus = ViewFinder2.createLiveData();
   public final ProfileCardController fbLinkHelper;
   public final ProfileMenuController fbAccountRepository;

   public  EditFBLinkedAccountViewModel(ProfileCardController fbLinkHelper, ProfileMenuController fbAccountRepository, BusinessAddressStore session) {
      this.session = session;
      this.fbAccountRepository = fbAccountRepository;
      this.fbLinkHelper = fbLinkHelper;
   }
}
