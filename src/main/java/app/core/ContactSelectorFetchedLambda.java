package app.core;

import com.lanvedor.marketingmessage.contactpicker.view.activity.PremiumMessageContactSelectorActivity;
import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

public final class ContactSelectorFetchedLambda extends LambdaBase implements Function1 {
   public final PremiumMessageContactSelectorActivity this$0;

   public ContactSelectorFetchedLambda(PremiumMessageContactSelectorActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      PremiumMessageContactSelectorActivity activity = this.this$0;
      // On success the action button is enabled. Otherwise an error is logged, a message shown and the
      // activity closed, so the user cannot continue.
      if (AnimationUtils.A1b((Boolean) arg)) {
         ((BaseContactSelectorActivity) activity).actionButton.setEnabled(true);
      } else {
         Log.e("PremiumMessageContactSelector/onIsPremiumMessageFetched unable to fetch premium message");
         activity.Azq(R.string.APKTOOL_DUMMYVAL_0x7f122c0c);
         activity.finish();
      }

      return UnitResult.INSTANCE;
   }
}
