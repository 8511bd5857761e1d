/*
 * Drives the shimmer over the composer's media container from an observed value, converted to a
 * boolean by ViewFinder2.A1Q.
 */
package app.core;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity;
import com.lanvedor.marketingmessage.create.view.custom.PremiumMessagesComposerContent;

public final class ComposerShimmerLambda extends LambdaBase implements Function1 {
   public final PremiumMessagesComposerActivity this$0;

   public ComposerShimmerLambda(PremiumMessagesComposerActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      PremiumMessagesComposerContent content = this.this$0.messageComposerContent;
      // messageComposerContent must be set before the first emission; otherwise the else branch
      // throws a lateinit error naming that field.
      if (content != null) {
         boolean loading = ViewFinder2.A1Q(arg);
         ShimmerFrameLayout shimmer = content.mediaImageViewContainer;
         // A true argument starts the shimmer; anything else stops it.
         if (loading) {
            // The container is checked in both branches, so a missing container throws whether the
            // shimmer would start or stop.
            if (shimmer == null) {
               throw ActivityUtils.lateinitError("mediaImageViewContainer");
            }

            shimmer.startShimmer();
         } else {
            if (shimmer == null) {
               throw ActivityUtils.lateinitError("mediaImageViewContainer");
            }

            shimmer.stopShimmer();
         }

         return UnitResult.INSTANCE;
      } else {
         throw ActivityUtils.lateinitError("messageComposerContent");
      }
   }
}
