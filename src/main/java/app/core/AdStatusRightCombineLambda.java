package app.core;

/**
 * Stores this source's status in secondStatus and merges it with firstStatus. The checks run in
 * a different order, but the result matches the other lambda: RUNNING_AD, then CREATED_AD, then
 * UNKNOWN.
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
         AdStateInfoB info = holder.info;
         if (info != null) {
            if (info.runningAd) {
               status = AdStatus.RUNNING_AD;
            } else if (info.createdAd) {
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

      viewModel.secondStatus = status;
      AdStatus otherStatus = viewModel.firstStatus;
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

         viewModel.setState(combined);
      }

      return UnitResult.INSTANCE;
   }
}
