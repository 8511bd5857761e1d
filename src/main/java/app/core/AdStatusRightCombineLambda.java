package app.core;

/**
 * Stores this source's status in A01 and merges it with A00. The checks run in a different order,
 * but the result matches the other lambda: RUNNING_AD, then CREATED_AD, then UNKNOWN.
 */
public final class AdStatusRightCombineLambda extends LambdaBase implements Function1 {
   public final AdStatusViewModel this$0;

   public AdStatusRightCombineLambda(AdStatusViewModel viewModel) {
      super(1);
      this.this$0 = viewModel;
   }

   @Override
   public Object invoke(Object arg) {
      AdStatusViewModel viewModel = this.this$0;
      AdStateHolderB holder = (AdStateHolderB) arg;
      AdStatus status;
      if (holder != null) {
         AdStateInfoB info = holder.A00;
         if (info != null) {
            if (info.A00) {
               status = AdStatus.RUNNING_AD;
            } else if (info.A01) {
               status = AdStatus.CREATED_AD;
            } else {
               status = AdStatus.UNKNOWN;
            }
         } else {
            status = AdStatus.UNKNOWN;
         }
      } else {
         status = AdStatus.UNKNOWN;
      }

      viewModel.A01 = status;
      AdStatus otherStatus = viewModel.A00;
      // combined starts as the other status but is only used when that is non-null.
      AdStatus combined = otherStatus;
      if (otherStatus != null) {
         // A running ad wins over a created one; otherwise the status is unknown.
         if (status == AdStatus.RUNNING_AD) {
            combined = status;
         } else if (otherStatus == AdStatus.RUNNING_AD) {
            combined = otherStatus;
         } else if (otherStatus == AdStatus.CREATED_AD) {
            combined = otherStatus;
         } else if (status == AdStatus.CREATED_AD) {
            combined = status;
         } else {
            combined = AdStatus.UNKNOWN;
         }

         viewModel.A0C(combined);
      }

      return UnitResult.INSTANCE;
   }
}
