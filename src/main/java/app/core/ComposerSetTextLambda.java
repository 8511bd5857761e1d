/*
 * Forwards each emitted String to the composer activity's static showBodyText with the held
 * activity. A non-String value fails the cast.
 */
package app.core;

import com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity;

public final class ComposerSetTextLambda extends LambdaBase implements Function1 {
   public final PremiumMessagesComposerActivity this$0;

   public ComposerSetTextLambda(PremiumMessagesComposerActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      PremiumMessagesComposerActivity.showBodyText(this.this$0, (String) arg);
      return UnitResult.INSTANCE;
   }
}
