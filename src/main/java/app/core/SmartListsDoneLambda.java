/*
 * Posts DONE to the smart lists load state only when the emitted value is null; any non-null value
 * leaves the state as it was.
 */
package app.core;

import com.lanvedor.marketingmessage.audienceselector.viewmodel.SmartListsViewModel;

public final class SmartListsDoneLambda extends LambdaBase implements Function1 {
   public final SmartListsViewModel this$0;

   public SmartListsDoneLambda(SmartListsViewModel model) {
      super(1);
      this.this$0 = model;
   }

   @Override
   public Object invoke(Object arg) {
      if (arg == null) {
         this.this$0.loadState.postValue(SmartListsState.DONE);
      }

      return UnitResult.INSTANCE;
   }
}
