/*
 * Builds a note entry screen. onCreateView inflates the layout, enables the keyboard popup, sets
 * the entry hint, wires the close button, and offsets the text entry on the side that matches the
 * layout direction. It then attaches recipientNameResolver to the activity and reads the buyer JID
 * from the arguments, which must be present. A recipient row is shown only when a non-empty name
 * resolves for that JID. Finally the send view gets an EntrySendListener bound to the entry, and
 * the voice note slider is hidden.
 */
package com.lanvedor.order.smb.view.fragment;

import app.core.ActivityUtils;
import app.core.ActivityUtils2;
import app.core.ArgUtils;
import app.core.Checks;
import app.core.CollectionUtils;
import app.core.CollectionUtils3;
import app.core.ContactPhotoLoader;
import app.core.ConversationEntryHelper;
import app.core.EntryEditText;
import app.core.EntrySendListener;
import app.core.LayoutDirection;
import app.core.MediaSelectionHelper;
import app.core.OrderDetailsMessageLogger;
import app.core.Preconditions;
import app.core.ShimmerViewFinder;
import app.core.TextEntrySupport;
import app.core.ViewFinder2;
import app.core.VisibilityUtils;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.KeyboardPopupLayout;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

public class OrderCancelNoteFragment extends Hilt_OrderCancelNoteFragment {
   public ContactPhotoLoader contactPhotoLoader;
   public ActivityUtils2 navigationHelper;
   public MediaSelectionHelper keyboardHelper;
   public OrderDetailsMessageLogger layoutHelper;
   public TextEntrySupport textEntryHelper;
   /**
    * Used for two things: its localeSettings give the layout direction and the chevron
    * orientation, and it resolves the buyer's display name.
    */
   public ConversationEntryHelper recipientNameResolver;
   /**
    * Set in onCreateView from the fragment arguments; null before then.
    */
   public UserJid buyerJid;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      View root = CollectionUtils.inflate(inflater, group, R.layout.APKTOOL_DUMMYVAL_0x7f0e0790);
      KeyboardPopupLayout layout = (KeyboardPopupLayout)ShimmerViewFinder.requireView(root, R.id.order_cancel_note_layout);
      layout.popupEnabled = true;
      EntryEditText entry = (EntryEditText)ShimmerViewFinder.requireView(root, R.id.entry);
      entry.setHint(this.requireContext().getString(R.string.APKTOOL_DUMMYVAL_0x7f1206c9));
      VisibilityUtils.configureFragment(this);
      View closeButton = ShimmerViewFinder.requireView(root, R.id.order_cancel_close_btn);
      Checks.setClickAction(closeButton, this, 20);
      View outerEntryLayout = ShimmerViewFinder.requireView(root, R.id.text_entry_layout);
      // The inner view is found inside the outer view that carries the same id, so the margin goes
      // on the nested view.
      View textEntryLayout = ShimmerViewFinder.requireView(outerEntryLayout, R.id.text_entry_layout);
      int margin = ArgUtils.computeMargin(textEntryLayout);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)textEntryLayout.getLayoutParams();
      // The margin goes on the right in right-to-left locales and on the left otherwise, so it
      // sits on the same logical side in both cases.
      if (LayoutDirection.isRtl(this.recipientNameResolver.localeSettings)) {
         layoutParams.rightMargin = margin;
      } else {
         layoutParams.leftMargin = margin;
      }

      textEntryLayout.setLayoutParams(layoutParams);
      this.recipientNameResolver.attach(this.requireActivity(), layout);
      // Callers must put a UserJid under extra_key_buyer_jid; a missing value reaches
      // Preconditions.checkNotNull before the cast, and any other Parcelable type fails the cast.
      Parcelable jidParcelable = this.requireArguments().getParcelable("extra_key_buyer_jid");
      Preconditions.checkNotNull(jidParcelable);
      this.buyerJid = (UserJid)jidParcelable;
      ConversationEntryHelper resolver = this.recipientNameResolver;
      String recipientName = resolver.getRecipientName(this.buyerJid);
      // Null or empty names leave the recipient row at its layout-defined visibility; otherwise
      // the row is made visible (0 is View.VISIBLE), given a chevron that follows the locale
      // settings, and filled with the name.
      if (!TextUtils.isEmpty(recipientName)) {
         View recipientNameLayout = ShimmerViewFinder.requireView(layout, R.id.recipient_name_layout);
         ImageView promptIcon = ViewFinder2.findImageView(layout, R.id.recipient_name_prompt_icon);
         TextEmojiLabel nameLabel = CollectionUtils3.findEmojiLabel(layout, R.id.recipient_name_text);
         recipientNameLayout.setVisibility(0);
         ActivityUtils.setIconDrawable(layout.getContext(), promptIcon, resolver.localeSettings, R.drawable.chevron);
         nameLabel.setEmojiText(null, recipientName);
      }

      // The listener is built with the entry and this fragment and attached to the send view found
      // inside layout.
      ArgUtils.setClickListener(new EntrySendListener(entry, 7, this), layout, R.id.send);
      // Only the send view remains for submitting the entry, because the voice note slider is
      // hidden.
      Checks.hideView(root, R.id.voice_note_btn_slider);
      return root;
   }
}
