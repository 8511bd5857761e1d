/*
 * Builds the rows of an audience list screen from the current ad session and publishes them to
 * uiState as one pair, paired with rows for validation messages. buildItems reads validation
 * messages and saved audiences from the session's loader, and location, age and gender from the
 * account's audience details. It emits a card for the current audience first, then two int rows,
 * then one card per saved audience. refresh cancels any running load job and passes toastEvent and
 * 1 to StateUtils.A11. It then starts a new revalidation job through listLoader, and onCleared
 * cancels that job.
 */
package com.lanvedor.adscreation.lwi.viewmodel;

import app.core.ActionCallback;
import app.core.AdAccountInfo;
import app.core.AdContentMetrics;
import app.core.AdFetcher;
import app.core.AdsFormatter;
import app.core.AdsLoader;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.ArrayUtils;
import app.core.Asserts;
import app.core.AsyncOperation;
import app.core.AudienceDetails;
import app.core.AudienceItem;
import app.core.AudienceResult;
import app.core.AudienceSelection;
import app.core.AudienceSummary;
import app.core.BaseViewModel;
import app.core.ByteUtils;
import app.core.CancellableJob;
import app.core.Checks;
import app.core.CollectionUtils;
import app.core.ConsentState;
import app.core.Errors;
import app.core.ExperimentConfig;
import app.core.GeoLocationList;
import com.google.common.collect.ImmutableList;
import app.core.ImmutableListBuilder;
import app.core.InfoItem;
import app.core.IntItem;
import app.core.ItemClickHandler;
import app.core.ListFactory;
import app.core.OptionalUtils;
import app.core.Preconditions;
import app.core.ResourceProvider;
import app.core.StateFactory;
import app.core.StateHolder;
import app.core.StateUtils;
import app.core.Strings;
import app.core.StringsProvider;
import app.core.UpsellIdle;
import app.core.ValidationMessage;
import app.core.ValidationResult;

import android.app.Application;
import android.content.Context;

import com.lanvedor.w4y.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class AudienceListViewModel extends BaseViewModel {
   public final AdsSession adState;
   public final ResourceProvider resourceProvider;
   public final AdContentMetrics settings;
   public final AdsLogger analytics;
   public final AdsLocale dataSource;
   public final StringsProvider stringsProvider;
   public final ExperimentConfig config;
   public final AudienceSelection audienceSelection;
   public final AdFetcher listLoader;
   /**
    * Handle of the revalidation job started by refresh, kept so the next refresh or onCleared can
    * cancel it; null until the first refresh.
    */
   public CancellableJob loadJob;
   public boolean isEmbedded;
   /**
    * Starts at UpsellIdle.INSTANCE and is replaced by the (items, messages) pair each time
    * buildItems runs.
    */
   public final AsyncOperation uiState;
   public final StateHolder loadingState;
   public final StateHolder toastEvent;

   public AudienceListViewModel(Application application, ExperimentConfig config, AdContentMetrics settings, ResourceProvider resourceProvider, AudienceSelection audienceSelection, AdsSession adState, AdFetcher listLoader, AdsLogger analytics, AdsLocale dataSource, StringsProvider stringsProvider) {
      super(application);
      Strings.A1K(adState, 2, analytics);
      Checks.checkNonNullAt(dataSource, stringsProvider, config, 7);
      this.adState = adState;
      this.listLoader = listLoader;
      this.resourceProvider = resourceProvider;
      this.analytics = analytics;
      this.settings = settings;
      this.dataSource = dataSource;
      this.stringsProvider = stringsProvider;
      this.config = config;
      this.audienceSelection = audienceSelection;
      this.uiState = StateFactory.newStateHolder(UpsellIdle.INSTANCE);
      this.loadingState = StateFactory.newStateHolder();
      this.toastEvent = StateFactory.newStateHolder();
   }

   @Override
   public void onCleared() {
      CancellableJob job = this.loadJob;
      if (job != null) {
         job.cancel();
      }
   }

   public final void buildItems() {
      AsyncOperation state = this.uiState;
      AdsSession session = this.adState;
      AdsLoader loader = session.stateHolder;
      ValidationResult validation = loader.validation;
      Collection messageItems;
      // With no validation result on the loader, the message side of the pair is
      // UpsellIdle.INSTANCE instead of a built list.
      if (validation != null) {
         AbstractCollection messages = validation.allMessages();
         // The list is created from the message collection and filled in iteration order; each
         // message gets its own ItemClickHandler bound to this view model.
         ArrayList messageList = ListFactory.newSizedCollection(messages);
         messageItems = messageList;
         Iterator iterator = messages.iterator();

         while(iterator.hasNext()) {
            ValidationMessage message = Errors.nextError(iterator);
            Preconditions.checkNonNull(message);
            ItemClickHandler clickHandler = new ItemClickHandler(this);
            messageList.add(new AudienceItem(message, clickHandler));
         }
      } else {
         messageItems = UpsellIdle.INSTANCE;
      }

      AbstractCollection items = CollectionUtils.newArrayList();
      AdAccountInfo accountInfo = session.accountInfo;
      Asserts.requireNonNull(accountInfo);
      AudienceDetails details = accountInfo.audience;
      ResourceProvider resources = this.resourceProvider;
      Asserts.requireNonNull(accountInfo);
      Preconditions.checkNonNull(details);
      ImmutableListBuilder builder = ImmutableListBuilder.create();
      GeoLocationList locations = details.locations;
      StringsProvider strings = resources.strings;
      // The locations are formatted with the provider's locale and strings, with "; " passed as
      // the separator.
      String locationText = AdsFormatter.format(locations, resources.locale, strings, "; ");
      Preconditions.assertNonNull(locationText);
      Context context = resources.context;
      String locationLabel = Strings.getString(context, R.string.APKTOOL_DUMMYVAL_0x7f121656);
      ImmutableList locationValues = ImmutableList.of(locationText);
      Preconditions.assertNonNull(locationValues);
      builder.add_3(new InfoItem(locationValues, locationLabel, null));
      // An upper age of 65 or more is built with a '+' marker, otherwise it is the plain number.
      // Both ends are then passed with the " - " separator.
      int secondAge = details.maxAge;
      int firstAge = details.minAge;
      // Example: minAge 18 with maxAge 70 takes the '+' branch because 70 >= 65, while maxAge 64
      // takes the plain branch. The lower age always goes through String.valueOf and never gets a
      // marker.
      String ageText = ArrayUtils.join(" - ", String.valueOf(firstAge), secondAge >= 65 ? CollectionUtils.withSuffix(ByteUtils.intToString(secondAge), '+') : ByteUtils.intToString(secondAge));
      String ageLabel = Strings.getString(context, R.string.APKTOOL_DUMMYVAL_0x7f12165c);
      ImmutableList ageValues = ImmutableList.of(ageText);
      Preconditions.assertNonNull(ageValues);
      builder.add_3(new InfoItem(ageValues, ageLabel, null));
      int gender = details.gender;
      // A gender of 0 adds no row. Gender 1 picks one string and any other nonzero value picks the
      // other. The row is added only when the lookup returns non-null.
      if (gender != 0) {
         String genderText = context.getString(gender == 1 ? R.string.APKTOOL_DUMMYVAL_0x7f122cf1 : R.string.APKTOOL_DUMMYVAL_0x7f122cf0);
         if (genderText != null) {
            String genderLabel = Strings.getString(context, R.string.APKTOOL_DUMMYVAL_0x7f12165d);
            ImmutableList genderValues = ImmutableList.of(genderText);
            Preconditions.assertNonNull(genderValues);
            builder.add_3(new InfoItem(genderValues, genderLabel, null));
         }
      }

      // The current audience's summary holds the info rows collected so far: location, age and, if
      // added, gender.
      AudienceSummary currentSummary = AudienceSummary.create(ImmutableListBuilder.toList(builder), details);
      // Calling equals on the literal means a null audienceId simply gives false, so the current
      // card is marked selected only for an id of exactly "DEFAULT".
      boolean isDefault = "DEFAULT".equals(session.audienceId);
      // The current-audience card uses action codes 27 and 28, and saved cards use 29 and 30.
      ActionCallback primaryAction = ActionCallback.create(this, 27);
      ActionCallback secondaryAction = ActionCallback.create(this, 28);
      // The current card is created with both boolean flags true, and every saved card with both
      // false.
      items.add(new ConsentState(currentSummary, primaryAction, secondaryAction, true, true, isDefault));
      // Two fixed rows follow the current card, with values 3 and 2, each keyed by its own number
      // as a string.
      items.add(new IntItem(3, String.valueOf(3)));
      items.add(new IntItem(2, String.valueOf(2)));
      AbstractCollection savedItems = CollectionUtils.newArrayList();
      AudienceResult savedAudiences = loader.savedAudiences;
      // Saved cards are built only when getAudiences() is non-null, and the loop walks
      // loadedAudiences() rather than that result.
      if (savedAudiences.getAudiences() != null) {
         Iterator iterator = savedAudiences.loadedAudiences().iterator();

         while(iterator.hasNext()) {
            AudienceSummary summary = (AudienceSummary)iterator.next();
            Preconditions.checkNonNull(summary);
            // A saved card is marked selected when its id matches the session's audienceId.
            boolean selected = Preconditions.equal(session.audienceId, summary.id);
            ActionCallback summaryPrimaryAction = ActionCallback.create(this, 29);
            ActionCallback summarySecondaryAction = ActionCallback.create(this, 30);
            savedItems.add(new ConsentState(summary, summaryPrimaryAction, summarySecondaryAction, false, false, selected));
         }
      }

      // Final row order: current card, int row 3, int row 2, then saved cards in the order
      // loadedAudiences() yields them.
      items.addAll(savedItems);
      // Items go first in the pair and message items second.
      state.updateState(OptionalUtils.pairOf(items, messageItems));
   }

   public final void refresh() {
      // Cancelling first keeps an older revalidation from running on after its handle is
      // overwritten below.
      CancellableJob job = this.loadJob;
      if (job != null) {
         job.cancel();
      }

      AdsSession session = this.adState;
      AdsLoader.clearValidation(session);
      StateUtils.A11(this.toastEvent, 1);
      // The new job wraps listLoader.revalidate(session, null) with this view model and code 155,
      // and its handle replaces loadJob.
      this.loadJob = CancellableJob.start(this.listLoader.revalidate(session, null), this, 155);
   }
}
