/*
 * Each emitted AdStateHolder becomes an AdStatus that is cached on the shared view model. The
 * merge reads the field the other lambda writes, so whichever source fires second triggers the
 * first setState call, and every later emission from either side republishes.
 */
package app.core;

/**
 * Stores this source's status in firstStatus and, once the other source's status in
 * secondStatus is known, publishes the merged status.
 */
public final class AdStatusLeftCombineLambda extends LambdaBase implements Function1 {
   public final AdStatusViewModel this$0;

   public AdStatusLeftCombineLambda(AdStatusViewModel viewModel) {
      super(1);
      this.this$0 = viewModel;
   }

   @Override
   public Object invoke(Object arg) {
      AdStatusViewModel viewModel = this.this$0;
      AdStateHolder holder = (AdStateHolder) arg;
      AdStatus status;
      // A null holder, a null info, or an info with neither flag set all give UNKNOWN. runningAd
      // is checked first, so an info with both flags set gives RUNNING_AD.
      if (holder != null) {
         AdStateInfo info = holder.info;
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

      viewModel.firstStatus = status;
      AdStatus otherStatus = viewModel.secondStatus;
      if (otherStatus != null) {
         // A running ad wins over a created one; otherwise the status is unknown.
         AdStatus combined = otherStatus;
         // Example: other is UNKNOWN and this is CREATED_AD, so the result is CREATED_AD. Other is
         // CREATED_AD and this is UNKNOWN, which also gives CREATED_AD.
         if (otherStatus != AdStatus.RUNNING_AD) {
            if (status == AdStatus.RUNNING_AD) {
               combined = status;
            } else if (otherStatus == AdStatus.CREATED_AD) {
               combined = otherStatus;
            } else {
               if (status == AdStatus.CREATED_AD) {
                  combined = status;
               } else {
                  combined = AdStatus.UNKNOWN;
               }
            }
         }

         viewModel.setState(combined);
      }

      return UnitResult.INSTANCE;
   }
}
