/*
 * Converts an observed Boolean with AnimationUtils.A1b and passes it, together with the held
 * activity, to the audience selector's static onAudienceFetched.
 */
package app.core;

import com.lanvedor.marketingmessage.audienceselector.view.activity.PremiumMessagesAudienceSelectorActivity;

public final class PremiumAudienceFetchedLambda extends LambdaBase implements Function1 {
   public final PremiumMessagesAudienceSelectorActivity this$0;

   public PremiumAudienceFetchedLambda(PremiumMessagesAudienceSelectorActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      PremiumMessagesAudienceSelectorActivity.onAudienceFetched(this.this$0, AnimationUtils.A1b((Boolean) arg));
      return UnitResult.INSTANCE;
   }
}
