/*
 * Holds the dependencies for a bottom sheet that offers to advertise statuses, and exposes those
 * statuses through getAds. The constructor only checks and stores its arguments. upsellItems
 * starts null, so getAds returns null until the array is set.
 */
package com.lanvedor.adscreation.lwi.viewmodel;

import app.core.AdContentType;
import app.core.WallClock;
import app.core.AdItemFactory;
import app.core.AdRepository;
import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.CancellableJob;
import app.core.ChatSettings;
import app.core.Checks;
import app.core.ItemLoader;
import app.core.Preconditions;
import app.core.ProfileConfig;
import app.core.SavedState;
import app.core.ScopedViewModel;
import app.core.ScreenState2;

public final class CTWAStatusUpsellBottomSheetViewModel extends ScopedViewModel implements com.lanvedor.adscreation.lwi.ui.upsell.CtwaUpsellBottomSheet.UpsellViewModel {
   public final ScreenState2 audienceSelection;
   public final AdItemFactory statusRepository;
   public final AdRepository upsellHelper;
   public final ItemLoader upsellTracker;
   public final AdsSession adState;
   public final AdsLogger dataSource;
   public final SavedState savedState;
   public AdContentType[] upsellItems;
   public final ChatSettings bottomSheetHelper;
   public ProfileConfig dataHelper;
   public CancellableJob loadJob;
   public CancellableJob refreshJob;
   /** The clock of the upsell's log and what starts the ad creation with the statuses. */
   public final WallClock clock = new WallClock();
   /**
    * Each instance creates its own launcher when it is constructed.
    */
   public final X.AdCreationLauncher adsLauncher = new X.AdCreationLauncher();

   /** The statuses to advertise, null while none. */
   @Override
   public java.util.List getAds() {
      // Arrays.asList gives a fixed-size view backed by the array, so later writes to its elements
      // show through, and add or remove throw UnsupportedOperationException.
      return upsellItems == null ? null : java.util.Arrays.asList(upsellItems);
   }

   public CTWAStatusUpsellBottomSheetViewModel(SavedState savedState, AdItemFactory statusRepository, ScreenState2 audienceSelection, AdRepository upsellHelper, ItemLoader upsellTracker, AdsSession adState, AdsLogger dataSource, ProfileConfig dataHelper, ChatSettings bottomSheetHelper) {
      super();
      Checks.checkArgsNotNull(bottomSheetHelper, dataHelper, savedState, adState, dataSource);
      Preconditions.checkParameterNotNull(audienceSelection, 6);
      this.bottomSheetHelper = bottomSheetHelper;
      this.dataHelper = dataHelper;
      this.savedState = savedState;
      this.adState = adState;
      this.dataSource = dataSource;
      this.audienceSelection = audienceSelection;
      this.statusRepository = statusRepository;
      this.upsellHelper = upsellHelper;
      this.upsellTracker = upsellTracker;
   }
}
