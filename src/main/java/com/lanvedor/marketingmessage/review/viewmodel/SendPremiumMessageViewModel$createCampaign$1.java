/*
 * Runs the create-campaign step of sending a premium message as a resumable coroutine body. It
 * reads the message by the view model's id and asks the repository's campaign creator for a
 * campaign. It then posts a pair of campaign data and error code to the view model's
 * campaignResult. The label field picks where invokeSuspend resumes: the first pass starts
 * analytics timing and may suspend inside createCampaign, and the second pass picks up the result.
 * Analytics markers are keyed by a tag that separates immediate sends from scheduled ones.
 */
package com.lanvedor.marketingmessage.review.viewmodel;

import app.core.AsyncOperation;
import app.core.Checks2;
import app.core.CollectionUtils;
import app.core.Consumer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.ErrorInfo;
import app.core.Function2;
import app.core.Pair2;
import app.core.PremiumMessage;
import app.core.PremiumMessageRepository;
import app.core.ResultUtils;
import app.core.StoreResult;
import app.core.StringUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

import com.lanvedor.util.Log;

public final class SendPremiumMessageViewModel$createCampaign$1 extends SuspendLambda implements Function2 {
   /**
    * Null means send now; any value switches to the scheduled tag and marker.
    */
   public final Long $messageScheduleTimeInMills;
   public Object L$0;
   /**
    * 0 on a fresh run and 1 after createCampaign suspended; any other value reaches the
    * illegal-state default.
    */
   public int label;
   public final SendPremiumMessageViewModel this$0;

   public SendPremiumMessageViewModel$createCampaign$1(SendPremiumMessageViewModel viewModel, Long messageScheduleTimeInMills, Consumer completion) {
      super(completion, 2);
      this.$messageScheduleTimeInMills = messageScheduleTimeInMills;
      this.this$0 = viewModel;
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return UnitResult.invokeLambda(completion, value, this);
   }

   @Override
   public final Consumer create(Object value, Consumer completion) {
      return new SendPremiumMessageViewModel$createCampaign$1(this.this$0, this.$messageScheduleTimeInMills, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      String tag;
      switch (this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            int markerId;
            if (this.$messageScheduleTimeInMills == null) {
               tag = "send_mm_tag";
               markerId = 401604611;
            } else {
               tag = "schedule_mm_tag";
               markerId = 401604628;
            }
            this.this$0.analytics.markStart(markerId, "SendPremiumMessageViewModel", tag);
            this.this$0.analytics.markPoint(null, tag, "mm_source");
            PremiumMessage message = this.this$0.premiumMessageRepository.premiumMessageStore.get(this.this$0.premiumMessageId);
            this.this$0.analytics.markEnd(null, tag, "mm_source");
            // With no message, a (null, null) pair is posted, so observers get a result with
            // neither data nor error code; the mm_source point has already been ended.
            if (message == null) {
               Log.i("SendPremiumMessageViewModel/createCampaign/premium message not found");
               this.this$0.analytics.markResult(null, tag, false);
               this.this$0.campaignResult.postValue(new Pair2(null, null));
               return UnitResult.UNIT;
            }

            this.this$0.analytics.markPoint(null, tag, "campaign_creation_source");
            PremiumMessageRepository repository = this.this$0.premiumMessageRepository;
            String messageId = message.id;
            Checks2.checkNotNull(messageId);
            // The tag is kept across the suspension point
            this.L$0 = tag;
            // label is set before the call so that, if it suspends, the next invokeSuspend goes to
            // case 1.
            this.label = 1;
            result = repository.campaignCreator.createCampaign(messageId, this);
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            // Resumed after the campaign creation call suspended
            tag = (String)this.L$0;
            ResultUtils.throwOnFailure(result);
            break;
         default:
            throw CollectionUtils.illegalState();
      }

      StoreResult storeResult = (StoreResult)result;
      AsyncOperation campaignResult = this.this$0.campaignResult;
      Object data = storeResult.data;
      ErrorInfo error = storeResult.error;
      // An error maps to its integer code: an ErrorInfo with code 5 posts (data, 5), and no error
      // posts (data, null).
      Integer errorCode;
      if (error != null) {
         errorCode = Integer.valueOf(error.code);
      } else {
         errorCode = null;
      }

      campaignResult.postValue(Pair2.of(data, errorCode));
      CharSequence campaignId = (CharSequence)data;
      // A null or blank campaign id is marked as a failed result; a non-blank id only ends the
      // campaign_creation_source point.
      if (campaignId == null || StringUtils.isBlank(campaignId)) {
         this.this$0.analytics.markResult(null, tag, false);
      }

      this.this$0.analytics.markEnd(null, tag, "campaign_creation_source");
      return UnitResult.UNIT;
   }
}
