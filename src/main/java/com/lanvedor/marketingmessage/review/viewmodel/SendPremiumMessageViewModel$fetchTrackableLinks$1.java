/*
 * Fetches per-recipient trackable links for a newly created campaign, stores them, and reports the
 * outcome through the view model's trackableLinksResult. It loads the premium message and takes
 * its first TrackableLink. It then either skips tracking by recording the campaign as
 * insight-incompatible, or suspends in the repository's trackableLinkFetcher and writes one row
 * per recipient inside a single database transaction. (campaignId, null) is posted both when
 * tracking is skipped and when links are stored. (null, null) signals failure without a code, and
 * (null, code) carries the fetch error. label selects between the first pass and the resume after
 * the fetch.
 */
package com.lanvedor.marketingmessage.review.viewmodel;

import app.core.AbPropsKeys;
import app.core.Checks2;
import app.core.Clock;
import app.core.CloseHelper;
import app.core.CollectionUtils;
import app.core.Consumer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.DatabaseHandle;
import app.core.DatabaseTransaction;
import app.core.ErrorInfo;
import app.core.FileUtil;
import app.core.Function2;
import app.core.IntentUtils;
import app.core.Pair2;
import app.core.PremiumMessage;
import app.core.PremiumMessageRepository;
import app.core.PremiumMessageTracking;
import app.core.ResultUtils;
import app.core.StoreResult;
import app.core.SuspendLambda;
import app.core.TrackableLink;
import app.core.UnitResult;
import app.core.ViewFinder2;

import android.content.ContentValues;

import com.lanvedor.jid.UserJid;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SendPremiumMessageViewModel$fetchTrackableLinks$1 extends SuspendLambda implements Function2 {
   public final String $campaignId;
   public final Long $scheduledTimeInMs;
   public final List $userJids;
   public int label;
   public final SendPremiumMessageViewModel this$0;

   public SendPremiumMessageViewModel$fetchTrackableLinks$1(SendPremiumMessageViewModel viewModel, Long scheduledTimeInMs, String campaignId, List userJids, Consumer completion) {
      super(completion, 2);
      this.this$0 = viewModel;
      this.$campaignId = campaignId;
      this.$userJids = userJids;
      this.$scheduledTimeInMs = scheduledTimeInMs;
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return UnitResult.invokeLambda(completion, value, this);
   }

   @Override
   public final Consumer create(Object value, Consumer completion) {
      return new SendPremiumMessageViewModel$fetchTrackableLinks$1(this.this$0, this.$scheduledTimeInMs, this.$campaignId, this.$userJids, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object outcome = result;
      switch (this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            PremiumMessage message = this.this$0.premiumMessageRepository.premiumMessageStore.get(this.this$0.premiumMessageId);
            if (message == null) {
               this.this$0.trackableLinksResult.postValue(new Pair2(null, null));
               return UnitResult.UNIT;
            }

            PremiumMessageTracking.prepare(message, this.this$0.trackingHelper, this.this$0.premiumMessageId);
            Object found = null;
            // Only the first TrackableLink in the list is used; any later ones are ignored.
            Iterator linkIterator = message.links.iterator();
            while (linkIterator.hasNext()) {
               Object item = linkIterator.next();
               if (item instanceof TrackableLink) {
                  found = item;
                  break;
               }
            }

            // A message without a trackable link is not treated as a failure: the campaign id is
            // posted just as when links are stored.
            if (!(found instanceof TrackableLink)) {
               this.this$0.trackableLinksResult.postValue(Pair2.of(this.$campaignId, null));
               return UnitResult.UNIT;
            }

            TrackableLink trackableLink = (TrackableLink)found;
            String url = trackableLink.url;
            String linkLabel = trackableLink.label;
            // A missing or empty url, or an empty label, fails with (null, null); label is read
            // without a null check.
            if (url == null || url.length() == 0 || linkLabel.length() == 0) {
               this.this$0.trackableLinksResult.postValue(new Pair2(null, null));
               return UnitResult.UNIT;
            }

            // Links are not tracked here; the campaign is stored as incompatible with insights instead
            if (trackableLink.requiresInsight && this.this$0.abProps.config.getBoolean(AbPropsKeys.DEFAULT, 6592)
                  || this.$userJids.size() < this.this$0.experimentConfig.config.getInt(AbPropsKeys.DEFAULT, 6387)) {
               // Tracking is skipped when the link requires insight and that flag is on, or when
               // there are fewer recipients than the configured minimum; with a minimum of 10, a
               // 4-recipient send stores an incompatibility row instead.
               PremiumMessageRepository insightRepository = this.this$0.premiumMessageRepository;
               String insightCampaignId = this.$campaignId;
               Checks2.checkParameterNotNull(insightCampaignId, 0);
               // A negative row id from insert is only reported through the logger; the campaign
               // id is still posted.
               if (insightRepository.insightStore.insert(insightCampaignId, false) < 0L) {
                  this.this$0.logger.report("SendPremiumMessageViewModel", false, "Failed to insert insight incompatibility");
               }

               this.this$0.trackableLinksResult.postValue(Pair2.of(this.$campaignId, null));
               return UnitResult.UNIT;
            }

            // With no schedule time the current clock time is used, then cut to whole seconds;
            // 90,500 ms becomes 90 s.
            Long scheduledTime = this.$scheduledTimeInMs;
            long timeInMs;
            if (scheduledTime != null) {
               timeInMs = scheduledTime.longValue();
            } else {
               timeInMs = this.this$0.clock.now();
            }

            PremiumMessageRepository fetchRepository = this.this$0.premiumMessageRepository;
            String fetchCampaignId = this.$campaignId;
            long recipientCount = FileUtil.sizeOf(this.$userJids);
            long timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInMs);
            // label is set before the fetch so a suspended call resumes in case 1, where outcome
            // already holds the resumed result.
            this.label = 1;
            outcome = fetchRepository.trackableLinkFetcher.fetch(fetchCampaignId, url, this, recipientCount, timeInSeconds);
            if (outcome == suspended) {
               return suspended;
            }
            break;
         case 1:
            // Resumed after the trackable link fetch suspended
            ResultUtils.throwOnFailure(result);
            break;
         default:
            throw CollectionUtils.illegalState();
      }

      StoreResult storeResult = (StoreResult)outcome;
      List links = (List)storeResult.data;
      // A null or empty link list counts as failure and posts the store result's error code, or
      // null when there is no error.
      if (links != null && !links.isEmpty()) {
         PremiumMessageRepository repository = this.this$0.premiumMessageRepository;
         String campaignId = this.$campaignId;
         List userJids = this.$userJids;
         Checks2.checkParameterNotNull(campaignId, 0);
         Checks2.checkParameterNotNull(userJids, 1);
         boolean stored = false;
         // Links are stored only when there is exactly one per recipient
         if (links.size() == userJids.size()) {
            // Links are paired with recipients by index, so the fetcher's order must match
            // userJids: link 0 goes to the first jid, link 1 to the second.
            AbstractCollection pairs = CollectionUtils.newList();
            int count = userJids.size();
            for (int i = 0; i < count; ++i) {
               Object link = links.get(i);
               Pair2.addTo(userJids.get(i), link, pairs);
            }

            try {
               // Every insert runs inside one transaction; markSuccessful is reached only after
               // the last insert, and any throw closes the transaction and then the handle through
               // closeFinally before rethrowing.
               DatabaseHandle handle = repository.trackableLinkStore.database.openHandle();
               try {
                  DatabaseTransaction transaction = handle.beginTransaction();
                  try {
                     Iterator iterator = pairs.iterator();
                     while (iterator.hasNext()) {
                        Pair2 pair = ViewFinder2.nextPair(iterator);
                        ContentValues values = IntentUtils.newContentValues();
                        values.put("campaign_id", campaignId);
                        Clock.putRawJid(values, (UserJid)pair.first, "contact_raw_jid");
                        DatabaseHandle.putAndGetDatabase(values, handle, "trackable_link", (String)pair.second).insert("premium_message_trackable_link", "PremiumMessageTrackableLinkStore/INSERT", values, 5);
                     }

                     transaction.markSuccessful();
                  } catch (Throwable transactionError) {
                     CloseHelper.closeFinally(transaction, transactionError);
                     throw transactionError;
                  }

                  transaction.close();
               } catch (Throwable handleError) {
                  CloseHelper.closeFinally(handle, handleError);
                  throw handleError;
               }

               handle.close();
            } catch (Throwable undeclared) {
               throw sneakyThrow(undeclared);
            }

            // stored stays false only when the link and recipient counts differ; a database throw
            // leaves the method before this line.
            stored = true;
         }

         // A count mismatch posts (null, null) even though links were fetched.
         this.this$0.trackableLinksResult.postValue(stored ? Pair2.of(this.$campaignId, null) : new Pair2(null, null));
      } else {
         ErrorInfo error = storeResult.error;
         Integer errorCode;
         if (error != null) {
            errorCode = Integer.valueOf(error.code);
         } else {
            errorCode = null;
         }

         this.this$0.trackableLinksResult.postValue(Pair2.of(null, errorCode));
      }

      return UnitResult.UNIT;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged without a
      // ClassCastException; the RuntimeException return type only lets callers write throw
      // sneakyThrow(...).
      throw (T)thrown;
   }
}
