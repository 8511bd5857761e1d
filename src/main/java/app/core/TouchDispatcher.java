/*
 * Routes touch events from many unrelated views through one listener class, picking the behavior
 * by the integer type fixed at construction and casting the shared target object to whatever that
 * branch expects. A caller builds a dispatcher through the constructor or attach, pairing a target
 * with a type, and Android then calls onTouch for each event on that view. Most branches read or
 * update fields on the target, and a few hand off to the static helpers at the bottom. The return
 * value tells Android whether the event was consumed; branches differ, some always consuming and
 * others always passing events on.
 */
package app.core;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.WaEditText;
import com.lanvedor.biz.catalog.view.activity.ProductListActivity;
import com.lanvedor.calling.views.VoipCallControlBottomSheetDragIndicator;
import com.lanvedor.community.CommunityHomeActivity;
import com.lanvedor.components.AnimatingArrowsLayout;
import com.lanvedor.gallerypicker.PhotoViewPager;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.notification.PopupNotification;
import com.lanvedor.status.playback.StatusPlaybackActivity;
import com.lanvedor.status.playback.fragment.StatusPlaybackBaseFragment;
import com.lanvedor.status.playback.fragment.StatusPlaybackContactFragment;
import com.lanvedor.status.playback.fragment.StatusPlaybackFragment;
import com.lanvedor.text.ReadMoreTextView;
import com.lanvedor.voipcalling.VoipCallAnswerCallView;
import com.lanvedor.w4y.R;

public class TouchDispatcher implements View.OnTouchListener {
    /**
     * Selects the switch branch in onTouch; it is final, so one dispatcher keeps its behavior for
     * life, and any value without its own case falls to the PointF branch.
     */
    public final int type;
    /**
     * Owned by the caller and cast in each branch to the class that branch expects, so a target
     * whose class does not match the type throws ClassCastException on the first touch; the field
     * is not final and can be swapped later.
     */
    public Object target;

    public TouchDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a fresh dispatcher for each call and replaces any touch listener already on the view,
     * so only the last attach on a view takes effect.
     */
    public static void attach(View view, Object obj, int i) {
        view.setOnTouchListener(new TouchDispatcher(obj, i));
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Starts true and is cleared only by the community branch, where it records whether the
        // community id is present and not blocked.
        boolean z = true;
        switch (this.type) {
            case 0:
                // Consumes every event, so the view's own touch handling and clicks never run.
                return true;
            case 1:
                TapTracker tapTracker = (TapTracker) this.target;
                int action = motionEvent.getAction();
                // Acts only on ACTION_UP (1); every other action falls through and returns false.
                if (action == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - tapTracker.lastTapTime;
                    // A gap that is negative, after a clock change, or longer than 300 ms clears
                    // the tapped flag before the reset; the flag is then set again and the time
                    // restamped, so every up leaves isTapped true with a fresh timestamp.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        tapTracker.isTapped = false;
                    }
                    tapTracker.resetTap();
                    tapTracker.isTapped = true;
                    tapTracker.lastTapTime = System.currentTimeMillis();
                    return false;
                }
                return false;
            case 2:
                ProductListActivity productListActivity = (ProductListActivity) this.target;
                int action2 = motionEvent.getAction();
                // ACTION_MOVE (2) may add a placeholder, ACTION_UP (1) may remove it and fetch;
                // all other actions do nothing and every path returns false, so the list keeps
                // scrolling normally.
                if (action2 != 1) {
                    if (action2 != 2) {
                        return false;
                    }
                    // canScrollVertically(-1) is false when the list is already at its top, so the
                    // placeholder is added only while dragging at the top with loadingMore set.
                    if (!productListActivity.recyclerView.canScrollVertically(-1) && productListActivity.loadingMore) {
                        ItemListAdapter itemList = productListActivity.itemList;
                        // The hasPlaceholder check keeps repeated move events from stacking a
                        // second placeholder at position 0.
                        if (itemList.hasPlaceholder()) {
                            return false;
                        }
                        itemList.items.add(0, new PlaceholderItem());
                        itemList.notifyItemInserted(0);
                        return false;
                    }
                    return false;
                } else if (productListActivity.loadingMore && productListActivity.itemList.hasPlaceholder()) {
                    ItemListAdapter itemList = productListActivity.itemList;
                    if (itemList.hasPlaceholder()) {
                        itemList.items.remove(0);
                        itemList.notifyItemRemoved(0);
                    }
                    // The fetch and the clearing of loadingMore happen only while the activity
                    // passes the isActive check; otherwise loadingMore stays set, so a later drag
                    // can add the placeholder again.
                    if (ActivityChecker.isActive(productListActivity)) {
                        CatalogViewModel catalogViewModel = productListActivity.catalogViewModel;
                        catalogViewModel.catalogFetcher.fetch(catalogViewModel.ownerId, FetchParams.defaults(), new CatalogFetchCallback(catalogViewModel, 1));
                        productListActivity.loadingMore = false;
                        return false;
                    }
                    return false;
                } else {
                    return false;
                }
            case 3:
                return TouchDispatcher.onActionTargetTouch(motionEvent, this);
            case 4:
                return TouchDispatcher.onClickTargetTouch(motionEvent, this);
            case 5:
                return TouchDispatcher.forwardTouch(motionEvent, this);
            case 6:
            case 17:
            // Cases 6, 17 and any unknown type record the latest touch coordinates, relative to
            // the view, into the target PointF and never consume.
            default:
                PointF pointF = (PointF) this.target;
                pointF.set(motionEvent.getX(), motionEvent.getY());
                return false;
            case 7:
                PopupHolder popupHolder = (PopupHolder) this.target;
                // The click runs before the popup is dismissed, so the click handler still sees
                // the popup showing, and returning true keeps the view from also producing its own
                // click.
                view.performClick();
                if (popupHolder.popup.isShowing()) {
                    popupHolder.popup.dismiss();
                }
                return true;
            case 8:
                VoipCallControlBottomSheetDragIndicator voipCallControlBottomSheetDragIndicator = (VoipCallControlBottomSheetDragIndicator) this.target;
                // Passes only the raw action code to the indicator and consumes everything, so the
                // indicator gets the whole gesture.
                voipCallControlBottomSheetDragIndicator.onAction(motionEvent.getAction());
                return true;
            case 9:
                TouchHelper touchHelper = ((ZoomController) this.target).touchHelper;
                // The gesture sink sees each event before the detector, and both always get it
                // because the branch consumes unconditionally.
                touchHelper.gestureSink.handle(motionEvent);
                touchHelper.detector.onTouchEvent(motionEvent);
                return true;
            case 10:
                ZoomController zoomController = (ZoomController) this.target;
                int actionMasked = motionEvent.getActionMasked();
                // If zooming is not available the zooming flag is cleared, so a zoom left half
                // done does not carry over.
                if (!zoomController.zoomable.canZoom()) {
                    zoomController.zooming = false;
                    return false;
                } else if (actionMasked == 1) {
                    // On ACTION_UP (1) the current zoom is applied only while a touch is active
                    // and the mode is not 2.
                    if (zoomController.isTouchActive() && zoomController.state.mode != 2) {
                        zoomController.applyZoom(zoomController.zoomState.current());
                        return false;
                    }
                    return false;
                } else if (actionMasked != 2 || motionEvent.getPointerCount() != 1) {
                    if (motionEvent.getPointerCount() <= 1 || zoomController.zooming) {
                        return false;
                    }
                    zoomController.zoomView.onTouchEvent(motionEvent);
                    return false;
                } else if (zoomController.state.mode == 2) {
                    return false;
                } else {
                    zoomController.zooming = false;
                    // Drag zoom happens only when the finger is above the view's top edge, where y
                    // is negative.
                    if (motionEvent.getY() >= 0.0f) {
                        return false;
                    }
                    int maxZoom = zoomController.zoomable.getMaxZoom();
                    if (maxZoom <= 0) {
                        return false;
                    }
                    // The zoom grows with the distance above the view, capped at half the view
                    // height; for a height of 800, half is 400, so y = -200 with maxZoom 10 gives
                    // 10 * (200 / 400) = 5, and any y at or beyond -400 gives the full 10.
                    float height = zoomController.zoomView.getHeight() / 2;
                    int min = (int) (maxZoom * (Math.min(height, -motionEvent.getY()) / height));
                    // Zooming is true only while the computed level is above zero, so a finger
                    // just above the edge that rounds down to 0 does not count as zooming.
                    zoomController.zooming = min > 0;
                    zoomController.zoomable.setZoom(min);
                    return false;
                }
            case 11:
                GestureSink gestureSink = (GestureSink) this.target;
                // The null check guards direct calls; events delivered by Android are never null,
                // and every call is consumed.
                if (motionEvent != null) {
                    gestureSink.handle(motionEvent);
                }
                return true;
            case 12:
                DismissHolder dismissHolder = (DismissHolder) this.target;
                view.performClick();
                // This branch tolerates a missing popup, still performs the click and consumes the
                // event.
                if (dismissHolder.popup == null) {
                    return true;
                }
                if (dismissHolder.popup.isShowing()) {
                    dismissHolder.popup.dismiss();
                    return true;
                }
                return true;
            case 13:
                CommunityHomeActivity communityHomeActivity = (CommunityHomeActivity) this.target;
                // The touched view itself is cast to LayoutOwner, so this type works only on views
                // of that class; a missing itemInfo gives type -1, which never matches.
                ItemInfo itemInfo = ((LayoutOwner) view).itemInfo;
                int itemType = itemInfo != null ? itemInfo.type : -1;
                // The dialog opens only on ACTION_DOWN (0) for item type 1 while the activity mode
                // is not 1.
                boolean z2 = motionEvent.getAction() == 0 && itemType == 1 && communityHomeActivity.modeState.mode != 1;
                if (communityHomeActivity.communityJid == null || communityHomeActivity.chatChecker.isBlocked(communityHomeActivity.communityJid)) {
                    z = false;
                }
                if (!z2 || !z) {
                    return false;
                }
                // Consumes the down only when the dialog is shown, so the rest of the gesture
                // stays with this listener instead of reaching the view's normal handling.
                communityHomeActivity.dialogPresenter.show(communityHomeActivity.communityJid, new CommunityActionListener(communityHomeActivity), null, 3);
                return true;
            case 14:
                TooltipHolder tooltipHolder = (TooltipHolder) this.target;
                Assertions.checkKind(motionEvent, 2);
                int[] iArr = new int[2];
                // The anchor's on-screen rectangle is built from its location plus its width and
                // height, and the edges count as inside.
                tooltipHolder.anchorView.getLocationOnScreen(iArr);
                int i = iArr[0];
                int i2 = iArr[1];
                int width = tooltipHolder.anchorView.getWidth() + i;
                int height2 = iArr[1] + tooltipHolder.anchorView.getHeight();
                // The raw touch coordinates are compared with that screen rectangle; touches
                // inside it pass through with false.
                if (i <= ((int) motionEvent.getX()) && ((int) motionEvent.getX()) <= width && i2 <= ((int) motionEvent.getY()) && ((int) motionEvent.getY()) <= height2) {
                    return false;
                }
                // A touch outside the rectangle dismisses the tooltip, if one exists, and is
                // consumed.
                Tooltip tooltip = tooltipHolder.tooltip;
                if (tooltip != null) {
                    tooltip.dismiss();
                }
                return true;
            case 15:
                ScrollState scrollState = (ScrollState) this.target;
                int action3 = motionEvent.getAction();
                // ACTION_DOWN (0) sets pressed, ACTION_UP (1) and ACTION_CANCEL (3) clear it, and
                // apply runs only after one of these three; moves and other actions return early.
                if (action3 != 0) {
                    if (action3 != 1 && action3 != 3) {
                        return false;
                    }
                    scrollState.pressed = false;
                } else {
                    scrollState.pressed = true;
                }
                ScrollState.apply(scrollState, false);
                return false;
            case 16:
                InputController inputController = (InputController) this.target;
                // The edit-text hit test runs for every action except ACTION_MOVE (2) and
                // ACTION_UP (1), so it sees downs and other actions but never moves or releases.
                if (motionEvent.getActionMasked() != 2 && motionEvent.getActionMasked() != 1) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    int[] location = ViewUtils.locationOnScreen(view);
                    // The touch is converted to screen coordinates by adding the view's on-screen
                    // origin, so it can be compared with the edit text's bounds.
                    Point point = new Point(((int) x) + location[0], ((int) y) + location[1]);
                    WaEditText waEditText = inputController.editText;
                    if (waEditText != null && waEditText.isShown() && TouchBounds.contains(point, waEditText)) {
                        Rect rect = waEditText.hitRect;
                        // Without a stored hit rect, passing the bounds check is enough to focus;
                        // with one, the point must also fall inside it, edges included.
                        if (rect == null) {
                            inputController.focusEditText(waEditText);
                            return true;
                        }
                        if (point.x >= rect.left && point.x <= rect.right && point.y >= rect.top && point.y <= rect.bottom) {
                            inputController.focusEditText(waEditText);
                            return true;
                        }
                    }
                    // A touch above the view's top edge that missed the edit text is consumed
                    // here, before the menu logic below.
                    if (motionEvent.getY() < 0.0f) {
                        return true;
                    }
                }
                MenuController menuController = inputController.menuController;
                PopupWindow popupWindow = menuController.popup;
                // While the menu popup shows, every event, moves and releases included, drives the
                // highlight below; this branch always returns false.
                if (popupWindow != null && popupWindow.isShowing()) {
                    ImageAnimator imageAnimator = menuController.popup;
                    int touchX = (int) motionEvent.getX();
                    int touchY = (int) motionEvent.getY();
                    ViewGroup contentView = (ViewGroup) imageAnimator.getContentView();
                    int[] popupLocation = imageAnimator.location;
                    // The shared location array is reused, first holding the view's origin to turn
                    // the touch into screen coordinates and then each child's origin in turn.
                    view.getLocationOnScreen(popupLocation);
                    int screenX = touchX + popupLocation[0];
                    int screenY = touchY + popupLocation[1];
                    int childCount = contentView.getChildCount();
                    // The previous pressed child is remembered and the field cleared, so leaving
                    // every child leaves nothing pressed.
                    View previousPressed = imageAnimator.pressedView;
                    imageAnimator.pressedView = null;
                    int index = 0;
                    // Find the child under the touch point and mark it pressed
                    while (true) {
                        // If no child is hit, index is reset to 0, but pressedView stays null, so
                        // the release path below does not select anything.
                        if (index >= childCount) {
                            index = 0;
                            break;
                        }
                        View child = contentView.getChildAt(index);
                        child.getLocationOnScreen(popupLocation);
                        int left = popupLocation[0];
                        // The child test uses strict comparisons, so a point exactly on a child's
                        // edge misses it.
                        if (screenX > left && screenX < left + child.getWidth()) {
                            int top = popupLocation[1];
                            if (screenY > top && screenY < ViewUtils.addHeight(child, top)) {
                                child.setPressed(true);
                                imageAnimator.pressedView = child;
                                break;
                            }
                        }
                        index++;
                    }
                    // The old child is unpressed only when the touch has moved to a different
                    // child or off all of them, so holding still over one child leaves its pressed
                    // state alone.
                    if (previousPressed != null && previousPressed != imageAnimator.pressedView) {
                        previousPressed.setPressed(false);
                    }
                    // Releasing over a child passes the values entry at that child's index to the
                    // listener, so the child order must match values, and then the popup closes.
                    if (motionEvent.getAction() == 1 && imageAnimator.pressedView != null) {
                        int[] value = imageAnimator.values[index];
                        SelectionListener selectionListener = imageAnimator.listener;
                        if (selectionListener != null) {
                            selectionListener.onSelected(value);
                        }
                        imageAnimator.dismiss();
                    }
                    return false;
                }
                return false;
            case 18:
                return TouchDispatcher.onMenuTargetTouch(motionEvent, this);
            case 19:
                ExpandHolder expandHolder = (ExpandHolder) this.target;
                Assertions.checkKind(view, 1);
                view.performClick();
                expandHolder.expanded = false;
                if (expandHolder.popup.isShowing()) {
                    expandHolder.popup.dismiss();
                }
                return true;
            case 20:
                Drag drag = (Drag) ((Holder) this.target).drag;
                int action4 = motionEvent.getAction();
                // ACTION_DOWN (0) records the starting point, ACTION_UP (1) and ACTION_CANCEL (3)
                // cancel the pending runnable, and ACTION_MOVE (2) may start a drag; all paths
                // return false.
                if (action4 != 0) {
                    if (action4 == 1) {
                        DragState dragState = drag.dragState;
                        dragState.handler.removeCallbacks(dragState.runnable);
                        return false;
                    } else if (action4 != 2) {
                        if (action4 != 3) {
                            return false;
                        }
                        DragState dragState2 = drag.dragState;
                        dragState2.handler.removeCallbacks(dragState2.runnable);
                        return false;
                    } else {
                        DragState dragState3 = drag.dragState;
                        // Once a drag view is set, further moves are ignored, so the setup below
                        // runs only once for each drag.
                        if (dragState3.dragView != null) {
                            return false;
                        }
                        RecyclerView.LayoutManager layoutManager = drag.recycler.getLayoutManager();
                        if (layoutManager == null) {
                            return false;
                        }
                        // The layout manager is cast to LinearLayoutManager; any other kind of
                        // manager would throw here.
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // Both deltas are the start minus the current position, so a positive f
                        // means the finger moved up and a positive f2 means it moved left.
                        float f = drag.origY - motionEvent.getY();
                        float f2 = drag.origX - motionEvent.getX();
                        // Horizontal movement only counts when the list can still scroll that way
                        float horizontalDrag = (f2 > 0.0f ? linearLayoutManager.findLastVisibleItemPosition() < drag.items.size() - 1 : linearLayoutManager.findFirstVisibleItemPosition() > 0) ? Math.abs(f2) : 0.0f;
                        float dimension = drag.container.getResources().getDimension(R.dimen.drag_threshold);
                        // A large enough horizontal move marks the start point as -1, so the
                        // scroll wins and an upward drag then measures from -1; an upward move
                        // beyond the threshold starts the drag instead.
                        if (horizontalDrag >= dimension) {
                            drag.origX = -1.0f;
                            drag.origY = -1.0f;
                            return false;
                        } else if (f > dimension) {
                            DragImageView dragImageView = (DragImageView) view;
                            PhotoViewPager photoViewPager = drag.pager;
                            float x2 = motionEvent.getX();
                            float y2 = motionEvent.getY();
                            // The drag state takes the touched image and its source, and the
                            // floating image copies its drawable and size so it matches the
                            // original view.
                            dragState3.dragView = dragImageView;
                            dragState3.source = dragImageView.preview.source;
                            ImageView dragImage = dragState3.dragImage;
                            dragImage.setImageDrawable(dragImageView.getDrawable());
                            dragImage.setMaxWidth(dragImageView.getWidth());
                            dragImage.setMaxHeight(dragImageView.getHeight());
                            ViewSizes.setSize(dragImage, dragImageView.getWidth(), dragImageView.getHeight());
                            dragState3.touchX = x2;
                            dragState3.touchY = y2;
                            dragState3.dragView.invalidate();
                            Handler handler = dragState3.handler;
                            Runnable runnable = dragState3.runnable;
                            // Any earlier runnable is removed before reposting, so only one is
                            // pending, and it runs 100 ms after the drag starts.
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 100L);
                            View background = dragState3.background;
                            // Color 0 is fully transparent, so the background, hint text and scrim
                            // are hidden, and the drop target is made visible (0).
                            background.setBackgroundColor(0);
                            TextView hintText = dragState3.hintText;
                            hintText.setTextColor(0);
                            dragState3.scrim.setAlpha(0);
                            View dropTarget = dragState3.dropTarget;
                            dropTarget.setVisibility(0);
                            View dragLayer = dragState3.dragLayer;
                            int[] dragLocation = dragState3.location;
                            dragLayer.getLocationOnScreen(dragLocation);
                            int layerX = dragLocation[0];
                            int layerY = dragLocation[1];
                            dragState3.dragView.getLocationOnScreen(dragLocation);
                            // The drag layer is padded by the image's offset from the layer, so
                            // the floating copy starts exactly over the original view.
                            dragLayer.setPadding(dragLocation[0] - layerX, dragLocation[1] - layerY, 0, 0);
                            background.setPadding(0, 0, 0, ViewUtils.remainingHeight(photoViewPager, dropTarget.getHeight()));
                            hintText.getLocationOnScreen(dragLocation);
                            PageHolder pageHolder = dragImageView.page;
                            // The page is reported only when the view has a page holder and a
                            // listener is set; the listener is cast to MediaComposerActivity.
                            if (pageHolder != null) {
                                DragListener dragListener = drag.dragListener;
                                if (dragListener != null) {
                                    int page = pageHolder.position();
                                    MediaComposerActivity mediaComposerActivity = (MediaComposerActivity) dragListener;
                                    mediaComposerActivity.dragging = true;
                                    // The current page is written and change code 0 sent only when
                                    // it differs from the dragged image's page, and the thumbnail
                                    // list is refreshed in that case too.
                                    if (IntLiveData.valueOf(mediaComposerActivity.pagerState.currentPage) != page) {
                                        MediaPagerState pagerState = mediaComposerActivity.pagerState;
                                        MutableValue currentPage = pagerState.currentPage;
                                        if (IntLiveData.valueOf(currentPage) != page) {
                                            LiveDataWriter.setInt(currentPage, page);
                                            pagerState.notifyChanged(0);
                                        }
                                        mediaComposerActivity.composer.thumbnails.adapter.refresh();
                                        return false;
                                    }
                                }
                                return false;
                            }
                            return false;
                        } else {
                            return false;
                        }
                    }
                } else {
                    drag.origX = motionEvent.getX();
                    drag.origY = motionEvent.getY();
                    return false;
                }
            case 21:
                StatusHolder statusHolder = ((StatusProvider) this.target).holder;
                statusHolder.progress.view.invalidate();
                PlaybackGesture playbackGesture = statusHolder.gesture;
                // Passes the holder's index, slot and offset with the event to the playback
                // gesture after redrawing the progress view, and consumes every event.
                int slot = statusHolder.slot;
                playbackGesture.handle(motionEvent, statusHolder.index, slot, statusHolder.offset);
                return true;
            case 22:
                // The coordinates are read but not used; the click is performed on every action,
                // and the event is not consumed.
                motionEvent.getX();
                motionEvent.getY();
                view.performClick();
                return false;
            case 23:
                // Whether the event is consumed depends on the notification's own shouldConsume
                // answer.
                return ((PopupNotification) this.target).shouldConsume();
            case 24:
                TouchHelper touchHelper2 = ((PlaybackHolder) this.target).touchHelper;
                touchHelper2.gestureSink.handle(motionEvent);
                touchHelper2.detector.onTouchEvent(motionEvent);
                return true;
            case 25:
                StatusPlaybackActivity statusPlaybackActivity = (StatusPlaybackActivity) this.target;
                // Masking with 255 drops the pointer index, so the release and cancel checks also
                // work for multi-touch events.
                int action5 = motionEvent.getAction() & 255;
                if (action5 == 1 || action5 == 3) {
                    // Pausing happens only when the last finger lifts or the gesture is cancelled,
                    // not while other fingers remain.
                    if (motionEvent.getPointerCount() != 1) {
                        return false;
                    }
                    StatusPlaybackFragment fragment = statusPlaybackActivity.getFragment(statusPlaybackActivity.viewPager.getCurrentItem());
                    if (fragment == null) {
                        return false;
                    }
                    // An already paused fragment is not paused again, and a contact fragment is
                    // also left alone while it is focused; fragments of any other class are always
                    // paused.
                    if (fragment instanceof StatusPlaybackBaseFragment) {
                        StatusPlaybackBaseFragment statusPlaybackBaseFragment = (StatusPlaybackBaseFragment) fragment;
                        if (statusPlaybackBaseFragment instanceof StatusPlaybackContactFragment) {
                            StatusPlaybackContactFragment statusPlaybackContactFragment = (StatusPlaybackContactFragment) statusPlaybackBaseFragment;
                            if (((StatusPlaybackBaseFragment) statusPlaybackContactFragment).isPaused || statusPlaybackContactFragment.isFocused) {
                                return false;
                            }
                        } else if (statusPlaybackBaseFragment.isPaused) {
                            return false;
                        }
                    }
                    fragment.pause();
                    return false;
                }
                return false;
            case 26:
                ReadMoreTextView readMoreTextView = ((ReadMoreHolder) this.target).textView;
                // Only ACTION_DOWN (0) on an expandable view is handled, and it is consumed only
                // when the text was truncated and gets expanded.
                if (!readMoreTextView.expandable || motionEvent.getAction() != 0) {
                    return false;
                }
                if (readMoreTextView.isTruncated()) {
                    readMoreTextView.setExpanded(true);
                    return true;
                }
                return false;
            case 27:
                VoipCallAnswerCallView voipCallAnswerCallView = (VoipCallAnswerCallView) this.target;
                int action9 = motionEvent.getAction();
                // ACTION_DOWN (0) or a second finger down (5) shows the primary view and the
                // secondary arrows and starts the arrow animation.
                if (action9 == 0 || action9 == 5) {
                    View view2 = voipCallAnswerCallView.primaryView;
                    view2.setVisibility(0);
                    View arrowsView = voipCallAnswerCallView.arrowsSecondary;
                    arrowsView.setVisibility(0);
                    ((AnimatingArrowsLayout) arrowsView).animator.start();
                    // The fade is added only when the view is not already animating; it waits 1000
                    // ms, runs for 1000 ms and keeps its end state.
                    if (!((AnswerCallBaseView) voipCallAnswerCallView).isAnimating) {
                        Animation createFadeAnimation = ActionBarHelper.createFadeAnimation();
                        createFadeAnimation.setDuration(1000L);
                        createFadeAnimation.setStartOffset(1000L);
                        createFadeAnimation.setFillAfter(true);
                        // The animation is bound with the same number as this branch, 27, linking
                        // it back to this view.
                        AnimUtils.bindAnimation(createFadeAnimation, voipCallAnswerCallView, 27);
                        view2.startAnimation(createFadeAnimation);
                        return false;
                    }
                    return false;
                }
                return false;
            case 28:
                VoipCallAnswerCallView voipCallAnswerCallView2 = (VoipCallAnswerCallView) this.target;
                int action10 = motionEvent.getAction();
                // Mirrors the branch above with the roles swapped: the secondary view and primary
                // arrows are shown, and 28 is bound with the fade.
                if (action10 == 0 || action10 == 5) {
                    View view3 = voipCallAnswerCallView2.secondaryView;
                    view3.setVisibility(0);
                    View arrowsView2 = voipCallAnswerCallView2.arrowsPrimary;
                    arrowsView2.setVisibility(0);
                    ((AnimatingArrowsLayout) arrowsView2).animator.start();
                    if (!((AnswerCallBaseView) voipCallAnswerCallView2).isAnimating) {
                        Animation createFadeAnimation2 = ActionBarHelper.createFadeAnimation();
                        createFadeAnimation2.setDuration(1000L);
                        createFadeAnimation2.setStartOffset(1000L);
                        createFadeAnimation2.setFillAfter(true);
                        AnimUtils.bindAnimation(createFadeAnimation2, voipCallAnswerCallView2, 28);
                        view3.startAnimation(createFadeAnimation2);
                        return false;
                    }
                    return false;
                }
                return false;
        }
    }

    /**
     * Dispatches the target to its own dispatcher on ACTION_DOWN only, after the kind check on the
     * event, and never consumes, so the view still gets the whole gesture.
     */
    public static final boolean onActionTargetTouch(MotionEvent motionEvent, TouchDispatcher touchDispatcher) {
        ActionTarget actionTarget = (ActionTarget) touchDispatcher.target;
        Assertions.checkKind(motionEvent, 2);
        if (motionEvent.getActionMasked() != 0) {
            return false;
        }
        actionTarget.dispatcher.dispatch(actionTarget);
        return false;
    }

    /**
     * Same as the action-target handler but with no kind check on the event.
     */
    public static final boolean onClickTargetTouch(MotionEvent motionEvent, TouchDispatcher touchDispatcher) {
        ClickTarget clickTarget = (ClickTarget) touchDispatcher.target;
        if (motionEvent.getActionMasked() != 0) {
            return false;
        }
        clickTarget.dispatcher.dispatch(clickTarget);
        return false;
    }

    /**
     * Consumes every ACTION_DOWN, even when no listener is set, so the view does not see the
     * gesture; other actions pass through.
     */
    public static final boolean onMenuTargetTouch(MotionEvent motionEvent, TouchDispatcher touchDispatcher) {
        MenuTarget menuTarget = (MenuTarget) touchDispatcher.target;
        if (motionEvent.getActionMasked() != 0) {
            return false;
        }
        Callback callback = menuTarget.listener;
        if (callback != null) {
            callback.dispatch(menuTarget);
            return true;
        }
        return true;
    }

    /**
     * Hands every event to the forwarder along with its stored touch target, and never consumes.
     */
    public static final boolean forwardTouch(MotionEvent motionEvent, TouchDispatcher touchDispatcher) {
        TouchForwarder touchForwarder = (TouchForwarder) touchDispatcher.target;
        touchForwarder.handleTouch(motionEvent, touchForwarder.touchTarget);
        return false;
    }
}
