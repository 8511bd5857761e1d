/*
 * Closes the insights activity whenever the observed source emits. The emitted value is ignored,
 * so any value, null included, finishes it.
 */
package app.core;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;

public final class InsightsFinishLambda extends LambdaBase implements Function1 {
   public final PremiumMessagesInsightsActivity this$0;

   public InsightsFinishLambda(PremiumMessagesInsightsActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      this.this$0.finish();
      return UnitResult.INSTANCE;
   }
}
