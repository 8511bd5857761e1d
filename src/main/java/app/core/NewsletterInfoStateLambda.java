/*
 * Applies a new NewsletterInfoState to the newsletter info activity. It compares the new channel
 * with the previously stored one and runs only the refreshes whose fields changed. The new state
 * replaces currentState before any handler runs, so the handlers see it. currentState must be set
 * before the first emission; otherwise a lateinit error is thrown.
 */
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
      NewsletterInfoState currentState = activity.currentState;
      if (currentState != null) {
         // The old channel is read before currentState is overwritten; read afterwards, it would
         // compare the new state with itself and no handler would ever run.
         GroupMemberModel oldInfo = currentState.channel;
         GroupMemberModel newInfo = newState.channel;
         activity.currentState = newState;
         // A change in name, followers or owned refreshes the members adapter, which then needs the
         // contact, and reloads the member list when A5M is true.
         if (!Checks2.equal(oldInfo.name, newInfo.name) || oldInfo.followers != newInfo.followers || oldInfo.owned != newInfo.owned) {
            MembersAdapter adapter = activity.membersAdapter;
            // A missing adapter just skips setChannel, but a present adapter with no contact
            // throws.
            if (adapter != null) {
               ChatInfo2 contact = activity.contact;
               if (contact != null) {
                  adapter.setChannel(contact);
               } else {
                  throw ActivityUtils.lateinitError("contact");
               }
            }

            if (activity.A5M()) {
               NewsletterInfoMembersListViewModel membersViewModel = activity.membersViewModel;
               if (membersViewModel != null) {
                  // Members are reloaded only when the view model exists, while A5E runs either
                  // way.
                  membersViewModel.loadMembers(MembersSortMode.SHORT, false);
               }

               activity.A5E();
            }
         }

         // The muted and following changes are handled separately, so both handlers run when both differ.
         if (newInfo.following != oldInfo.following || newInfo.muted != oldInfo.muted) {
            if (oldInfo.muted != newInfo.muted) {
               activity.A5A();
            }

            if (oldInfo.following != newInfo.following) {
               activity.A5L(false, false);
            }
         }

         return UnitResult.INSTANCE;
      } else {
         throw ActivityUtils.lateinitError("currentState");
      }
   }
}
