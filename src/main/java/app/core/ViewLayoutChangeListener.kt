/*
 * Reacts to a view's layout change in one of several ways, chosen by the integer `kind` fixed at
 * construction. Each branch casts `owner` and `payload` to the types it expects, so the creator
 * must pair a kind with matching objects or the cast throws ClassCastException. Kinds 2 and 7
 * remove this listener themselves after running, so they act on one layout pass only. Kinds 3, 8
 * and the fallback first pass the listener and view to `AnimationUtils.detach`. The other kinds
 * run again on every layout of the view they are registered on.
 */
package app.core

import android.content.res.Configuration
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvedor.calling.callgrid.view.FocusViewContainer
import com.lanvedor.components.AutoScrollView
import com.lanvedor.conversation.EditMessageActivity
import com.lanvedor.util.Log
import com.lanvedor.w4y.R
import com.lanvedor.webpagepreview.WebPagePreviewView

/**
 * [View.OnLayoutChangeListener] whose [kind] selects which of the handlers
 * below runs for the given [owner] and [payload].
 */
public class ViewLayoutChangeListener(
    @JvmField public var payload: Any?,
    @JvmField public val kind: Int,
    @JvmField public var owner: Any?,
) : View.OnLayoutChangeListener {

    /**
     * Only kind 4 reads the old bounds and only some kinds use `view`; every other branch works
     * from `owner` and `payload` alone.
     */
    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                // Kind 0 returns early if the payload view is not visible, the owner has no
                // helper, or the payload is no longer the owner's anchor view, so a listener left
                // on a replaced anchor does nothing.
                val dropped = payload as View
                if (dropped.visibility != View.VISIBLE) return
                val layoutOwner = owner as LayoutOwner
                val helper = layoutOwner.layoutHelper ?: return
                if (dropped !== layoutOwner.anchorView) return
                LayoutHelper.update(dropped, helper)
            }
            1 -> (owner as AnchorOwner).setAnchorWidthView(payload as View)
            2 -> {
                val container = owner as FocusViewContainer
                val rect = container.visibleRect
                // `getGlobalVisibleRect` writes into the container's own `visibleRect` object,
                // which is reused rather than allocated, so afterwards it holds the view's
                // on-screen bounds.
                view.getGlobalVisibleRect(rect)
                val rect1 = payload as Rect
                // The focus view is placed over the payload rect. Example: payload left 100, top
                // 200, size 300x400 and view rect at 0,0 with size 600x800 give translation (100,
                // 200) and scale (0.5, 0.5).
                val top = rect1.top - rect.top
                val left = rect1.left - rect.left
                val scaleX = rect1.width().toFloat() / rect.width().toFloat()
                val scaleY = rect1.height().toFloat() / rect.height().toFloat()
                container.topOverlay.setAlpha(0f)
                container.bottomOverlay.setAlpha(0f)
                val view1 = container.focusView
                // A pivot at 0,0 makes scaling grow from the top-left corner, so the translation
                // alone lines that corner up with the payload rect.
                view1.setPivotX(0f)
                view1.setPivotY(0f)
                view1.setScaleX(scaleX)
                view1.setScaleY(scaleY)
                view1.setTranslationX(left.toFloat())
                view1.setTranslationY(top.toFloat())
                val interpolator = DecelerateInterpolator(1.5f)
                // The animation brings translation back to zero with a decelerating curve. The end
                // listener of kind 23 gets this instance.
                val builder = AnimationUtils.withValue(AnimationUtils.prepare(view1.animate()), 1f)
                builder.translationX(0f).translationY(0f)
                    .setListener(ViewLayoutChangeListenerAnimEnd(this, 23))
                    .setInterpolator(interpolator)
                // Removing the listener keeps later layouts of the focus view from resetting its
                // transform and restarting the entry animation.
                view1.removeOnLayoutChangeListener(this)
            }
            3 -> {
                AnimationUtils.detach(this, view)
                val callSearchView = payload as AutoScrollView
                val rootView = callSearchView.rootView
                val isRtl = Iterators.isFlagSet(VisibilityHelper.resolveDirection(rootView))
                callSearchView.isRtl = isRtl
                // `applyDirection` gets the inverted flag: 1 for left-to-right and 0 for
                // right-to-left.
                val rtlFlag = if (isRtl) 1 else 0
                val scrollView = callSearchView.scrollHost
                VisibilityHelper.applyDirection(scrollView, rtlFlag xor 1)
                val deleteBtn = callSearchView.contentView
                val expectedWidth = deleteBtn.width + callSearchView.extraWidth
                // In left-to-right layout `deltaMultiplier` is 1 and `direction` is -1;
                // right-to-left swaps both signs.
                val deltaMultiplier = if (callSearchView.isRtl) -1 else 1
                val direction = -deltaMultiplier
                val fadingEdgeLength = callSearchView.edgeLength
                val spacing = callSearchView.spacing
                // `deltaX` is the full width the content needs. Example: edge 10, content 200 plus
                // extra 20 (so `expectedWidth` 220), spacing 8 gives 238, which fits a 300
                // container; with content 430 it is 468 and the scrolling branch runs.
                val deltaX = fadingEdgeLength + expectedWidth + spacing
                val containerWidth = callSearchView.containerWidth
                if (deltaX < containerWidth) {
                    // Everything fits: no scrolling needed.
                    deleteBtn.layoutParams =
                        deleteBtn.layoutParams.apply { width = deltaX }
                    // -2 is `ViewGroup.LayoutParams.WRAP_CONTENT`, so the scroll host shrinks to
                    // its content when everything fits.
                    scrollView.layoutParams =
                        scrollView.layoutParams.apply { width = -2 }
                    deleteBtn.translationX =
                        (spacing * direction).toFloat()
                    callSearchView.trailingView.visibility = View.GONE
                } else {
                    // Content wider than the container scrolls. The host is pinned to the
                    // container width so the overflow is clipped.
                    callSearchView.isScrolling = true
                    scrollView.layoutParams =
                        scrollView.layoutParams.apply { width = containerWidth }
                    // Starting offset: with edge 10, spacing 8 and left-to-right direction -1,
                    // `ms` is -18.
                    val ms = ((fadingEdgeLength + spacing) * direction).toFloat()
                    // Duration scales with how many container widths the content spans. Example:
                    // `scrollDuration` 5000, `expectedWidth` 450, container 300 gives 7500 ms. The
                    // float division keeps the fraction, and `toLong` truncates the result.
                    val duration = (callSearchView.scrollDuration * (expectedWidth.toFloat() / containerWidth)).toLong()
                    deleteBtn.translationX = ms
                    // The trailing view sits one content width past the content: -18 + 450 × -1 =
                    // -468 in left-to-right layout.
                    callSearchView.trailingView.translationX =
                        deleteBtn.translationX + expectedWidth * direction
                    callSearchView.startScroll(ms, expectedWidth, deltaMultiplier, direction, duration)
                    // The fading edge is turned on only for a positive length, and `requestLayout`
                    // makes the host redraw with it.
                    if (fadingEdgeLength > 0) {
                        scrollView.isHorizontalFadingEdgeEnabled = true
                        scrollView.setFadingEdgeLength(fadingEdgeLength)
                        scrollView.requestLayout()
                    }
                }
                // Posting runs the follow-up on the scroll host after the current layout pass has
                // finished.
                scrollView.post(PostRunnable(callSearchView, 43))
                (owner as Callback3).invoke()
            }
            4 -> {
                val editMessageActivity = owner as EditMessageActivity
                val config = payload as Configuration
                // Kind 4 acts only while the footer is fully transparent. Setting alpha to 1 below
                // makes later layouts skip the branch, so the slide-in plays once.
                if (editMessageActivity.footerContainer.alpha == 0f) {
                    val oldHeight = oldBottom - oldTop
                    val hasKeyboard = config.keyboard != Configuration.KEYBOARD_NOKEYS
                    // The footer slides in when the view got shorter, for example from 1800 px
                    // down to 1100 px as an on-screen keyboard opens, or when the configuration
                    // reports a hardware keyboard.
                    val shouldAnimate = view.height < oldHeight || hasKeyboard
                    if (shouldAnimate) {
                        editMessageActivity.footerContainer.alpha = 1f
                        val from = ViewHelper.slideOffset(editMessageActivity.footerContainer)
                        val animation: Animation =
                            TranslateAnimation(0f, 0f, from, 0f)
                        animation.interpolator = AnimationInterpolators.SLIDE_IN
                        animation.duration = 300L
                        editMessageActivity.footerContainer.startAnimation(animation)
                    }
                }
            }
            5 -> {
                val conversation = owner as ConversationFragment2
                // Kind 5 stops if the fragment has no content view or header controller yet.
                val messageList = conversation.contentView ?: return
                val recyclerView = conversation.headerController ?: return
                val start = messageList.paddingLeft
                // The top padding is the fragment's top inset. When the header is a `ScrollOwner`
                // with a toolbar view, a height from `withDimension` (given the chat header
                // minimum dimension and the toolbar height) is added.
                var hOffset = conversation.topInset
                val contact = recyclerView
                if (contact is ScrollOwner) {
                    val scrollOwner = contact
                    val toolbar = ArgUtils.viewOf(scrollOwner.toolbarHolder)
                    val toolbarHeight = if (toolbar != null) {
                        ArgUtils.withDimension(scrollOwner.container.resources, R.dimen.chat_header_min_height, toolbar.height)
                    } else 0
                    hOffset += toolbarHeight
                }
                val end = conversation.contentView.paddingRight
                AnimationUtils.updatePadding(conversation.contentView, messageList, start, hOffset, end)
                // If no list view is found, the branch returns after padding the content.
                val sv = UiHelper.unwrap(ConversationFragment2.findListView(conversation)) as ScrollView2? ?: return
                // The list is padded by the top inset and the bottom bar height, so its items can
                // scroll under both bars but start and end clear of them.
                sv.setPadding(sv.paddingLeft, conversation.topInset, sv.paddingRight, conversation.bottomBar.height)
                sv.setAnimated(false)
                sv.scrollObserver = conversation.scrollObserver
                sv.edgeListener = ScrollListener(conversation)
            }
            6 -> {
                val view1 = owner as View
                val listener = payload as ViewTreeObserver.OnGlobalLayoutListener
                val visibility = view1.visibility
                val observer = view1.viewTreeObserver
                // Removing before adding keeps the global layout listener registered at most once
                // while the owner view is visible. A hidden view only has it removed.
                if (visibility == View.VISIBLE) {
                    observer.removeGlobalOnLayoutListener(listener)
                    observer.addOnGlobalLayoutListener(listener)
                } else {
                    observer.removeGlobalOnLayoutListener(listener)
                }
            }
            7 -> {
                val previewOwner = owner as LinkPreviewOwner
                // Only the first element of the payload array is read.
                val info = (payload as Array<LinkPreviewInfo>)[0]
                val linkUrl = info.url
                val expanded = info.expanded
                val cache = previewOwner.previewCache
                val link = previewOwner.link
                val result = cache.lookup(link.ownerKey(), link, linkUrl)
                // A preview is built only when the cache lookup returns null. A cached result,
                // like a missing inflated view, falls back to the plain text display and a body
                // refresh.
                if (result == null) {
                    val inflate = previewOwner.previewStub.inflatedView
                    previewOwner.previewView = inflate
                    if (inflate != null) {
                        // Mode 2 marks an expanded preview and mode 3 a collapsed one.
                        previewOwner.previewMode = if (expanded) 2 else 3
                        inflate.visibility = View.VISIBLE
                        val webPagePreview = previewOwner.previewView.findViewById<View>(R.id.web_page_preview)
                        val focusableView = FragmentViewFinder.findRequired(webPagePreview, R.id.link_preview_frame) as WebPagePreviewView
                        val childView = FragmentViewFinder.findRequired(focusableView, R.id.link_preview_content)
                        val url = previewOwner.urlExtractor.extractUrl(link.text())
                        // The preview is bound only if the URL extracted from the link text equals
                        // the payload URL; otherwise the frame is hidden and text is shown
                        // instead.
                        if (linkUrl.equals(url)) {
                            previewOwner.previewUrl = linkUrl
                            val layoutListener = LinkPreviewListener(childView, webPagePreview, previewOwner, focusableView, expanded)
                            // Supported or trusted URLs lay out against the media container; the
                            // rest use the text container. The new layout listener goes on
                            // whichever one is chosen.
                            val targetView = if (PreviewUtils.isSupported(url) || previewOwner.linkChecker.isTrusted(url)) {
                                focusableView.mediaContainer
                            } else {
                                focusableView.textContainer
                            }
                            targetView.addOnLayoutChangeListener(layoutListener)
                            val enabled = previewOwner.settings.isEnabled()
                            focusableView.thumbnailView.setImageDrawable(null)
                            CurrencyDefaultHelper.applyVisibility(focusableView.thumbnailView, focusableView, 8)
                            val displayUrl = focusableView.urlExtractor.extractUrl(link.text())
                            val title = link.title
                            // An empty or null title falls back to the displayed URL.
                            val picked = if (TextUtils.isEmpty(title)) displayUrl else title
                            val typedEmoji = focusableView.previewCache.lookup(link.chatKey(), link, linkUrl)
                            val description = link.description
                            val siteName = link.siteName
                            focusableView.bind(link.previewType, description, siteName, picked, displayUrl, null, -1, Iterators.hasValue(typedEmoji), false, enabled)
                            focusableView.visibility = View.VISIBLE
                        } else {
                            previewOwner.textFallback.display()
                            (previewOwner as StatusPlaybackBase).body.refresh()
                            focusableView.visibility = View.GONE
                        }
                    } else {
                        Log.e("StatusPlaybackText/showInlineLinkPreview wrong layout used for rendering text status")
                        previewOwner.textFallback.display()
                        (previewOwner as StatusPlaybackBase).body.refresh()
                    }
                } else {
                    previewOwner.textFallback.display()
                    (previewOwner as StatusPlaybackBase).body.refresh()
                }
                // The listener is removed on every path through kind 7, so the preview is built at
                // most once per registration.
                view.removeOnLayoutChangeListener(this)
            }
            8 -> {
                AnimationUtils.detach(this, view)
                val view1 = owner as View
                // `BottomSheetBehavior.from` throws IllegalArgumentException unless the owner
                // view's layout params carry a `BottomSheetBehavior`.
                val behavior = BottomSheetBehavior.from(view1)
                SettingsHelper.attach(view1, behavior)
                UiHelper.configureBehavior(behavior)
                // The bottom-sheet callback of kind 2 receives this listener's payload and the
                // behavior.
                behavior.addBottomSheetCallback(BottomSheetListener(payload, 2, behavior))
            }
            else -> {
                AnimationUtils.detach(this, view)
                val target = owner as View
                // Any other kind forwards layout changes by registering the payload relay on the
                // owner view.
                target.addOnLayoutChangeListener(payload as LayoutChangeRelay)
            }
        }
    }
}
