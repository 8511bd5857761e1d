/*
 * Shows a dialog for the label fragment from an emitted Pair of Strings. The first string is the
 * message and the second is the positive button text; that button gets no click listener.
 */
package app.core;

import com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment;

public final class ShowLabelDialogLambda extends LambdaBase implements Function1 {
   public final LabelItemFragment this$0;

   public ShowLabelDialogLambda(LabelItemFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      Pair pair = (Pair) arg;
      LabelItemFragment fragment = this.this$0;
      String first = (String) pair.first;
      String second = (String) pair.second;
      DialogBuilder builder = DialogBuilderFactory.create(fragment);
      builder.setMessage(first);
      builder.setPositiveButton(second, null);
      builder.show();
      return UnitResult.INSTANCE;
   }
}
