/*
 * Logs one send event for the premium message. It loads the message by the view model's id and
 * prepares it with the tracking helper. It then passes the message to the analytics manager along
 * with the captured status, campaign id, smart-list options and selection, the stored recipients
 * and the recipient count. The body never suspends, so label 0 is the only valid state.
 */
package com.lanvedor.marketingmessage.review.viewmodel;

import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.Function2;
import app.core.PremiumMessage;
import app.core.PremiumMessageTracking;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

import com.lanvedor.util.Log;

public final class SendPremiumMessageViewModel$logSendMessage$1 extends SuspendLambda implements Function2 {
   public final String $campaignId;
   /**
    * Passed to logSendEvent as given; it is not checked against the stored recipients.
    */
   public final long $recipientCount;
   public final int $status;
   public final String $smartListOptions;
   public final String $smartListSelection;
   public int label;
   public final SendPremiumMessageViewModel this$0;

   public SendPremiumMessageViewModel$logSendMessage$1(SendPremiumMessageViewModel viewModel, String campaignId, String smartListOptions, String smartListSelection, Consumer completion, int status, long recipientCount) {
      super(completion, 2);
      this.this$0 = viewModel;
      this.$campaignId = campaignId;
      this.$status = status;
      this.$recipientCount = recipientCount;
      this.$smartListOptions = smartListOptions;
      this.$smartListSelection = smartListSelection;
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return UnitResult.invokeLambda(completion, value, this);
   }

   @Override
   public final Consumer create(Object value, Consumer completion) {
      return new SendPremiumMessageViewModel$logSendMessage$1(this.this$0, this.$campaignId, this.$smartListOptions, this.$smartListSelection, completion, this.$status, this.$recipientCount);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A nonzero label would mean a resume, which this non-suspending body never sets up, so it
      // throws illegal state.
      if (this.label != 0) {
         throw CollectionUtils.illegalState();
      } else {
         ResultUtils.throwOnFailure(result);
         PremiumMessage message = this.this$0.premiumMessageRepository.premiumMessageStore.get(this.this$0.premiumMessageId);
         // A missing message is logged and returns with no event, so that send goes unrecorded.
         if (message == null) {
            Log.i("SendPremiumMessageViewModel/logSend/premium message not found");
            return UnitResult.UNIT;
         } else {
            PremiumMessageTracking.prepare(message, this.this$0.trackingHelper, this.this$0.premiumMessageId);
            // The status is boxed, the third and last arguments are fixed at null and false, and
            // recipients come from the recipient store under the same premium message id.
            this.this$0.analyticsManager.logSendEvent(message, Integer.valueOf(this.$status), null, this.$campaignId, this.$smartListOptions, this.$smartListSelection, this.this$0.recipientStore.store.get(this.this$0.premiumMessageId), this.$recipientCount, false);
            return UnitResult.UNIT;
         }
      }
   }
}
