package app.core;

import com.lanvedor.marketingmessage.insights.view.fragment.PremiumMessageRenameDialogFragment;

public final class RenameDialogRefreshLambda extends LambdaBase implements Function1 {
   public final PremiumMessageRenameDialogFragment this$0;

   public RenameDialogRefreshLambda(PremiumMessageRenameDialogFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      // The value is ignored; the dialog is dismissed on every emission, as in RenameDialogUpdateLambda.
      this.this$0.dismiss();
      return UnitResult.INSTANCE;
   }
}
