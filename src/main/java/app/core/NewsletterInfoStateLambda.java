package app.core;

import com.lanvedor.newsletter.NewsletterInfoActivity;
import com.lanvedor.newsletter.NewsletterInfoMembersListViewModel;

public final class NewsletterInfoStateLambda extends LambdaBase implements Function1 {
   public final NewsletterInfoActivity this$0;

   public NewsletterInfoStateLambda(NewsletterInfoActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      NewsletterInfoActivity activity = this.this$0;
      Checks2.checkNotNull(arg);
      NewsletterInfoState newState = (NewsletterInfoState) arg;
      NewsletterInfoState currentState = activity.A0d;
      // A prior state is required; a call made while none is stored throws.
      if (currentState != null) {
         GroupMemberModel oldInfo = currentState.A00;
         GroupMemberModel newInfo = newState.A00;
         // The new state is stored before the comparisons, which use the captured old info.
         activity.A0d = newState;
         // A change in A0H, A05 or A0C refreshes the members adapter, which then needs the
         // contact, and reloads the member list when A5M is true.
         if (!Checks2.equal(oldInfo.A0H, newInfo.A0H) || oldInfo.A05 != newInfo.A05 || oldInfo.A0C != newInfo.A0C) {
            MembersAdapter adapter = activity.A0K;
            if (adapter != null) {
               ChatInfo2 contact = activity.A0S;
               if (contact != null) {
                  adapter.A02(contact);
               } else {
                  throw ActivityUtils.lateinitError("contact");
               }
            }

            if (activity.A5M()) {
               NewsletterInfoMembersListViewModel membersViewModel = activity.A0a;
               if (membersViewModel != null) {
                  membersViewModel.A09(MembersSortMode.SHORT, false);
               }

               activity.A5E();
            }
         }

         // A07 and A0L changes are handled separately, so both handlers run when both differ.
         if (newInfo.A0L != oldInfo.A0L || newInfo.A07 != oldInfo.A07) {
            if (oldInfo.A07 != newInfo.A07) {
               activity.A5A();
            }

            if (oldInfo.A0L != newInfo.A0L) {
               activity.A5L(false, false);
            }
         }

         return UnitResult.INSTANCE;
      } else {
         throw ActivityUtils.lateinitError("currentState");
      }
   }
}
