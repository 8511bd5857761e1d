/*
 * Handles a media-picking result for the premium message composer. A success value is a (Uri, type
 * code) pair whose Uri and mapped MediaType go to the activity's A4s. An ErrorState value instead
 * leads to building format arguments and calling Azu with them.
 */
package app.core;

import android.net.Uri;

import com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity;
import com.lanvedor.w4y.R;

public final class ComposerMediaResultLambda extends LambdaBase implements Function1 {
   public final PremiumMessagesComposerActivity this$0;

   public ComposerMediaResultLambda(PremiumMessagesComposerActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      PremiumMessagesComposerActivity activity = this.this$0;
      Checks2.checkNotNull(arg);
      // The wrapped value holds either an ErrorState or the success Pair.
      Object value = ((ResultFailure) arg).value;
      boolean failed = value instanceof ErrorState;
      if (!failed) {
         if (!failed && value != null) {
            Pair pair = (Pair) value;
            Uri uri = (Uri) pair.first;
            // 1 is an image, 3 a video
            byte typeCode = ((Number) pair.second).byteValue();
            MediaType mediaType;
            if (typeCode == 1) {
               mediaType = MediaType.IMAGE;
            } else if (typeCode == 3) {
               mediaType = MediaType.VIDEO;
            } else {
               // Any other code passes a null MediaType to A4s rather than failing.
               mediaType = null;
            }

            activity.A4s(uri, mediaType);
         } else {
            // A null success value ends in an exception, and A4s is not called.
            throw CollectionUtils3.createNullException();
         }
      } else {
         Object[] formatArgs = ArrayFactory.create();
         int flag = 0;
         // flag is 1 only when ActivityInitUtils.A1Z returns true, and it is passed on to Azu.
         if (ActivityInitUtils.A1Z(formatArgs, R.string.APKTOOL_DUMMYVAL_0x7f1218c9)) {
            flag = 1;
         }

         activity.Azu(formatArgs, flag, R.string.APKTOOL_DUMMYVAL_0x7f122452);
      }

      return UnitResult.INSTANCE;
   }
}
