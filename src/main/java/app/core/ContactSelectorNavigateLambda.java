/*
 * Reacts to the premium-message fetch result in the contact selector. It first calls the
 * activity's AuR. It then either launches the review activity with the message id and scheduled
 * date, or passes an error string to Azq.
 */
package app.core;

import android.content.Intent;

import com.lanvedor.marketingmessage.contactpicker.view.activity.PremiumMessageContactSelectorActivity;
import com.lanvedor.marketingmessage.contactpicker.viewmodel.PremiumMessagesContactSelectorViewModel;
import com.lanvedor.w4y.R;

public final class ContactSelectorNavigateLambda extends LambdaBase implements Function1 {
   public final PremiumMessageContactSelectorActivity this$0;

   public ContactSelectorNavigateLambda(PremiumMessageContactSelectorActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      PremiumMessageContactSelectorActivity activity = this.this$0;
      boolean fetched = AnimationUtils.A1b((Boolean) arg);
      // AuR runs for both outcomes, before the branch.
      activity.AuR();
      if (fetched) {
         ActivityLauncher launcher = activity.resultLauncher;
         PremiumMessagesContactSelectorViewModel viewModel = activity.contactSelectorViewModel;
         if (viewModel == null) {
            throw ActivityUtils.lateinitError("contactSelectorViewModel");
         }

         PremiumMessage premiumMessage = viewModel.premiumMessage;
         // premiumMessage must be loaded on the view model before a true result arrives; otherwise
         // a lateinit error is thrown.
         if (premiumMessage == null) {
            throw ActivityUtils.lateinitError("premiumMessage");
         }

         String messageId = premiumMessage.messageId;
         // scheduledDate is a Long object, so the Serializable overload of putExtra is chosen and
         // a null date is stored rather than unboxed.
         Long scheduledDate = activity.scheduledDate;
         Intent intent = IntentUtils.newIntent();
         intent.putExtra("extra_premium_message_id", messageId);
         intent.putExtra("extra_scheduled_message_selected_scheduled_date", scheduledDate);
         // The target is named by a class string within this app's package, so it is resolved only
         // when the intent is launched.
         intent.setClassName(activity.getPackageName(), "com.lanvedor.marketingmessage.review.view.activity.PremiumMessagesReviewActivity");
         launcher.launch(intent);
      } else {
         activity.Azq(R.string.APKTOOL_DUMMYVAL_0x7f122c0c);
      }

      return UnitResult.INSTANCE;
   }
}
