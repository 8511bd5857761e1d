/*
 * Handles a long click in one of several ways, chosen by the integer `kind`. `owner` and `payload`
 * are cast per branch, so the creator must pair each kind with matching types. Several kinds are
 * handled by static companion helpers that take the listener instance. The others are handled
 * inline in `onLongClick`. Following the `View.OnLongClickListener` contract, returning true
 * consumes the long click and false lets the view carry on with its default handling.
 */
package app.core

import android.app.Activity
import android.view.View
import com.lanvedor.base.WaDialogFragment
import com.lanvedor.calling.callhistory.view.CallsHistoryFragmentV2
import com.lanvedor.calling.calllink.view.CallLinkActivity
import com.lanvedor.conversation.comments.CommentActionsBottomSheet
import com.lanvedor.conversation.conversationrow.carousel.CarouselItemSelectionView
import com.lanvedor.gallery.MediaGalleryFragmentBase
import com.lanvedor.mediaview.MediaViewFragment
import com.lanvedor.stickers.RemoveStickerFromFavoritesDialogFragment
import com.lanvedor.stickers.StarOrRemoveFromRecentsStickerDialogFragment
import com.lanvedor.stickers.StarStickerFromPickerDialogFragment
import com.lanvedor.util.Log
import com.lanvedor.w4y.R
import java.util.Collections

/**
 * [View.OnLongClickListener] whose [kind] selects which of the handlers below
 * runs for the given [owner] and [payload].
 */
public class ViewLongClickListener(
    @JvmField public var payload: Any?,
    @JvmField public val kind: Int,
    @JvmField public var owner: Any?,
) : View.OnLongClickListener {
    public companion object {
        @JvmStatic
        public fun attach(view: View, payload: Any?, owner: Any?, kind: Int) {
            // `attach` takes its arguments as view, payload, owner, kind, but passes them to the
            // constructor as payload, kind, owner.
            view.setOnLongClickListener(ViewLongClickListener(payload, kind, owner))
        }

        @JvmStatic
        public fun selectItem(self: ViewLongClickListener): Boolean {
            // The adapter's selected position indexes into the holder's items, and the id of that
            // entry is what gets selected.
            val adapter = self.owner as ConversationAdapter
            val items = self.payload as ItemsHolder
            val pos = adapter.selectedPosition()
            adapter.select((ViewHelper.getAt(items.items, pos) as ItemHolder).entry.id)
            return true
        }

        @JvmStatic
        public fun onCallItemLongClick(self: ViewLongClickListener): Boolean {
            val item = self.owner as ScheduleCallRow
            val fragment = (self.payload as CallsHistoryHolder).fragment
            // During a search the click is logged and not consumed, so nothing is opened.
            if (!fragment.isNotSearching) {
                Log.w("CallsHistoryFragmentV2/ScheduleCallItemViewHolderEventListener/onViewHolderLongClicked action not supported in the middle of a search")
                return false
            }
            CallsHistoryFragmentV2.onScheduleCallLongClicked(item, fragment)
            return true
        }

        @JvmStatic
        public fun onContactLongClick(self: ViewLongClickListener): Boolean {
            val rowOwner = self.owner as ContactRowOwner
            val rowData = self.payload as ContactRowData
            // `jid!!` throws NullPointerException if the row item has no jid.
            rowOwner.contactListener.onContactLongClicked(rowData.item.jid!!, rowData.selected)
            return true
        }

        @JvmStatic
        public fun onContactLongClickMuted(self: ViewLongClickListener): Boolean {
            val detailHolder = self.owner as ContactDetailHolder
            val rowData = self.payload as ContactRowData
            // This variant always passes false as the selection flag, whatever `rowData.selected`
            // holds.
            detailHolder.selectionListener.onContactSelected(rowData.item.jid!!, false)
            return true
        }

        @JvmStatic
        public fun showImageAnimation(self: ViewLongClickListener): Boolean {
            val imageOwner = self.owner as ImageRowOwner
            val data = self.payload as ImageRowData
            // The animator gets the owner's image view, the row data, the animation spec and the
            // current bound values. It is started relative to the container's root view.
            val runnable = ImageAnimator(imageOwner.imageView, data, imageOwner.animationSpec, imageOwner.bounds.values)
            AnimationRunner.start(imageOwner.imageView, imageOwner.container.getRootView(), runnable)
            return true
        }

        @JvmStatic
        public fun showGalleryItemLongClick(self: ViewLongClickListener): Boolean {
            val galleryRow = self.owner as GalleryRowOwner
            val fragment = self.payload as MediaGalleryFragmentBase
            val cell = galleryRow.cell
            val mediaItem = cell.mediaItem
            // Returns false when the cell has no media item or the fragment does not handle the
            // long click.
            if (mediaItem != null) {
                if (fragment.onItemLongClicked(mediaItem, cell)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun showLinkPreviewMenu(self: ViewLongClickListener): Boolean {
            val holder = self.owner as MediaInfo
            val data = self.payload as StatusRowData
            val lpvg = holder.itemView
            val ctx = lpvg.getContext()
            // The message is built from the label name and an empty argument array. The positive
            // button (handler kind 35) removes the preview, and the negative one (kind 39)
            // cancels.
            val formatArgs = ArrayFactory.create()
            val message = ActivityComponentHelper.formatString(ctx, data.label.name, formatArgs, R.string.status_link_preview_menu_description)
            val builder = DialogBuilderFactory.newBuilder(lpvg.getContext())
            builder.setMessage(message)
            DialogHelper.addPositiveButton(builder, data, holder, 35, R.string.status_link_preview_menu_remove)
            DialogListenerHelper.addNegativeButton(builder, 39, R.string.cancel)
            builder.show()
            return true
        }

        @JvmStatic
        public fun runLabelDelegate(self: ViewLongClickListener): Boolean {
            val owner = self.owner as DelegateOwner
            val data = self.payload as DelegateData
            val delegate = owner.delegate
            // Without a delegate the long click is not consumed.
            if (delegate != null) {
                delegate.handle(data)
                return true
            }
            return false
        }

        @JvmStatic
        public fun runLabelDelegateFromCache(self: ViewLongClickListener): Boolean {
            val owner = self.owner as DelegateOwnerAlt
            val data = self.payload as DelegateData
            // Same as `runLabelDelegate`, but reads the owner's `longClickDelegate` field instead.
            val delegate = owner.longClickDelegate
            if (delegate != null) {
                delegate.handle(data)
                return true
            }
            return false
        }
    }

    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> selectItem(this)
            1 -> runLabelDelegate(this)
            2 -> runLabelDelegateFromCache(this)
            3 -> {
                val callGroupOwner = owner as CallGroupOwner
                val row = payload as CallGroupRow
                val fragment = callGroupOwner.fragment
                // A disabled long click is still consumed (returns true), so the view's own
                // long-click handling does not run either.
                if (!fragment.longClickEnabled) {
                    Log.i("callsfragment/fillcallgroupview/longclicklistener Ignoring long click")
                    return true
                }
                fragment.onCallGroupLongClicked(row, callGroupOwner)
                true
            }
            4 -> {
                val listOwner = owner as ListOwner
                val item = payload as ListItem
                listOwner.listener.onListItemLongClicked(item)
                true
            }
            5 -> onCallItemLongClick(this)
            6 -> {
                (owner as CallLinkActivity).onCallLinkLongClicked(payload as CallLinkItem)
                true
            }
            7 -> {
                val menuOwner = owner as MenuOwner
                val message = payload as MessageItem
                val anchor = menuOwner.anchorView
                val host = (menuOwner as ViewOwnerBase).host
                val activity = host.getActivity()
                val settings = menuOwner.menuSettings
                val offset = MenuOffsetHelper.get(settings)
                // The popup is anchored to the owner's anchor view, with an offset taken from the
                // menu settings.
                val popup = PopupMenuBuilder(activity, anchor, 8388613, 0, offset)
                val menu = popup.menu
                // Icons are forced to show only when the pin setting is on.
                if (PinHelper.isPinned(settings)) {
                    menu.forceShowIcons = true
                }
                // The unpin entry, when shown, comes first and pushes the next entry down.
                var itemId = 1
                if (menuOwner.mediaPredicate.check(message)) {
                    // Item id 0 is unpin and id 1 is pin. With unpin shown they take orders 1 and
                    // 2; without it, pin takes order 1.
                    val item = menu.add(0, 0, itemId++, R.string.unpin_message_menu)
                    item.setIcon(R.drawable.vec_ic_action_unpin_in_chat)
                    MenuIconTint.apply(UiHelper.tintList(host.getActivity(), R.color.accent_light), item)
                }
                val item = menu.add(0, 1, itemId++, R.string.pin_message_menu)
                item.setIcon(R.drawable.vec_ic_action_arrow_next)
                MenuIconTint.apply(UiHelper.tintList(host.getActivity(), R.color.accent_light), item)
                // The click listener of kind 2 tells the two entries apart by those item ids.
                popup.listener = MenuClickListener(message, 2, menuOwner)
                popup.show()
                true
            }
            8 -> {
                val scrollTarget = owner as ScrollTarget
                val message = payload as MessageItem
                val activity = scrollTarget.getActivity()
                // Kinds 8 and 9 differ only in the owner type; both show the comment actions sheet
                // for the message.
                showCommentActions(message, activity)
                true
            }
            9 -> {
                val scrollTarget = owner as CommentScrollTarget
                val message = payload as MessageItem
                val activity = scrollTarget.getActivity()
                showCommentActions(message, activity)
                true
            }
            10 -> {
                val commentOwner = owner as CommentOwner
                val message = payload as MessageItem
                val activity1 = commentOwner.getActivity()
                // Builds the same arguments as `showCommentActions`, but passes the bundle, sheet
                // and activity to `ActionBarHelper.show` instead.
                val extras = ArrayListFactory.newBundle()
                ExtrasHolder.put(extras, message.key, "")
                val bs = CommentActionsBottomSheet()
                ActionBarHelper.show(extras, bs, activity1)
                true
            }
            11 -> {
                val row = owner as SelectionOwner
                val message = payload as MessageItem
                val host = row.host
                // With no selection controller the long click is consumed and nothing else
                // happens.
                val controller = (host as SelectionHost).selectionController ?: return true
                // Selection starts from the row's own message, but the checked state shown comes
                // from the payload message.
                controller.startSelection(row.message)
                row.refresh()
                row.selectionView.setSelected(controller.isSelected(message))
                SelectionTracker.track(host.executor, host, message, 31)
                true
            }
            12 -> {
                val carousel = owner as CarouselOwner
                val message = payload as MessageItem
                val controller = carousel.controller
                val selectionView = carousel.getSelectionView()
                // The first long click only enters selection mode with this message. Later ones
                // toggle it and update the row's selection view.
                if (!controller.inSelectionMode()) {
                    controller.startSelection(message)
                    return true
                }
                val isSelected = controller.toggleSelection(message)
                (selectionView.getInflatedView() as CarouselItemSelectionView).setRowSelected(isSelected)
                true
            }
            13 -> {
                val conversation = owner as ConversationFragment2
                val state = payload as ConversationState
                // An active state switches the input to mode 1, then refreshes, resets and focuses
                // the input. Otherwise code 2 is logged and the view model is moved to state 2.
                if (state.active) {
                    conversation.setInputMode(1)
                    conversation.refreshInput()
                    conversation.inputController.reset()
                    conversation.inputController.focus()
                } else {
                    conversation.logger.log(2)
                    conversation.viewModel.setState(2)
                }
                true
            }
            14 -> {
                val holderOwner = owner as HolderOwner
                val jid = payload as UserJid2
                val adapter = holderOwner.listener
                val holder = holderOwner.viewHolder
                // This is the branch's last expression, so the listener's return value is what
                // `onLongClick` returns. The holder is passed twice and -1 is passed as the last
                // argument.
                adapter.onConversationLongClicked(holder, holder, jid, -1)
            }
            15 -> showImageAnimation(this)
            16 -> showGalleryItemLongClick(this)
            17 -> {
                val labels = owner as LabelsOwner
                val holder = payload as MediaInfo
                val cb = labels.labelClickCallback
                val id = holder.position()
                // The label comes from the item at the holder's position, which is also passed as
                // the id.
                val item = ViewHelper.itemAt(holder, labels.items)
                val labelItem = item as LabelDisplayItemHolder
                cb.onLabelSelected(true, id, labelItem.label)
                true
            }
            18 -> {
                val sheetOwner = owner as BottomSheetOwner
                val data = payload as BottomSheetData
                sheetOwner.showOptions(data)
                true
            }
            19 -> {
                val fragment = owner as MediaViewFragment
                // The payload is wrapped in a one-element set, since the message actions take a
                // collection.
                val ms = Collections.singleton(payload)
                val host = fragment.fragmentHost()
                val playerState = fragment.playerState
                val control = fragment.control
                val provider = fragment.provider
                val item = fragment.item
                val currency = fragment.currency
                val callback = fragment.callback
                MediaViewNavigator.showMessageActions(
                    host, playerState, provider,
                    item, fragment.services, callback,
                    currency, control, fragment.store, fragment.executor, ms,
                )
                true
            }
            20 -> showLinkPreviewMenu(this)
            21 -> {
                val dialogOwner = owner as DialogOwner
                val sticker = payload as DialogData
                // Without a sticker listener the long click is not consumed.
                val listener = dialogOwner.stickerListener ?: return false
                val variant = listener as DialogVariant
                val fragment: WaDialogFragment
                val activity: Activity
                // Variant 0 and any unlisted variant show the star dialog; 0 finds the activity by
                // type, the others take the context's activity. Variant 2 shows the recents dialog
                // with its origin, and variant 3 shows the remove-from-favorites dialog.
                when (variant.kind) {
                    0 -> {
                        val stickerOwner = variant.target as StickerOwner
                        fragment = StarStickerFromPickerDialogFragment.newInstance(sticker)
                        activity = ActivityUtils2.findActivityOfType(stickerOwner.context, BaseActivityWithAbProps::class.java)
                    }
                    2 -> {
                        val recentOwner = variant.target as StickerRecentOwner
                        fragment = StarOrRemoveFromRecentsStickerDialogFragment.newInstance(sticker, recentOwner.origin)
                        activity = ActivityUtils2.findActivity((recentOwner as StickerOwner).context)
                    }
                    3 -> {
                        val stickerOwner = variant.target as StickerOwner
                        fragment = RemoveStickerFromFavoritesDialogFragment.newInstance(sticker)
                        activity = ActivityUtils2.findActivity(stickerOwner.context)
                    }
                    else -> {
                        val stickerOwner = variant.target as StickerOwner
                        fragment = StarStickerFromPickerDialogFragment.newInstance(sticker)
                        activity = ActivityUtils2.findActivity(stickerOwner.context)
                    }
                }
                (activity as BaseActivityWithAbProps).showDialogFragment(fragment)
                true
            }
            // Kind 22 reports the contact long click, and every other kind reports a selection
            // with the flag false.
            22 -> onContactLongClick(this)
            else -> onContactLongClickMuted(this)
        }
    }

    private fun showCommentActions(
        hb: MessageItem,
        activity: BaseActivityWithAbProps,
    ) {
        // The message key is stored with an empty string in a new bundle, which becomes the
        // sheet's arguments before the activity shows it.
        val extras = ArrayListFactory.newBundle()
        ExtrasHolder.put(extras, hb.key, "")
        val bs = CommentActionsBottomSheet()
        bs.setArguments(extras)
        activity.showDialogFragment(bs)
    }
}
