/*
 * Shows a fixed message in a Snackbar on the insights activity's root view at each emission,
 * ignoring the value. A duration of 0 is Snackbar.LENGTH_LONG.
 */
package app.core;

import android.view.View;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;
import com.lanvedor.w4y.R;

public final class InsightsShowSnackbarLambda extends LambdaBase implements Function1 {
   public final PremiumMessagesInsightsActivity this$0;

   public InsightsShowSnackbarLambda(PremiumMessagesInsightsActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      View rootView = ViewFinder.find(this.this$0, R.id.root_view);
      com.google.android.material.snackbar.Snackbar.make(rootView, R.string.APKTOOL_DUMMYVAL_0x7f121f61, 0).show();
      return UnitResult.INSTANCE;
   }
}
