/*
 * Shows the participant picker as a bottom sheet over a dimmed background, with a title bar that
 * trades places with an inline search bar. Because the parent's isSuggestionsEnabled and
 * isGroupCallEnabled return false for this class, the parent's suggestions, section header and
 * search-focus paths stay off. onCreate attaches the sheet behavior in the hidden state, sizes it
 * with updateSheetHeight, and wires the back, search and touch handlers. expandSearch and
 * collapseSearch switch between a full-height sheet with no behavior and the sized sheet with its
 * behavior restored. Search visibility survives recreation through the "search" bundle key, and a
 * configuration change recomputes the heights and adds the layout listener again.
 */
package com.lanvedor.calling.callhistory.group;

import app.core.ActionBarHelper;
import app.core.ActionRequestBuilder;
import app.core.ActivityBase;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.ActivityModule;
import app.core.AppComponent;
import app.core.ArgUtils;
import app.core.ArrayListFactory;
import app.core.BackNavigationDrawable;
import app.core.BottomSheetHelper;
import app.core.ClickHelper;
import app.core.ComponentHelper;
import app.core.ContextCompatHelper;
import app.core.CoordinatorLayoutParams;
import app.core.CoreComponent;
import app.core.DraftWriter;
import app.core.DrawableLoader;
import app.core.ExceptionFactory;
import app.core.FutureFactory;
import app.core.JsonUtils;
import app.core.LayoutObserver;
import app.core.MirroredImageHelper;
import app.core.SearchTextListener;
import app.core.TouchDispatcher;
import app.core.TouchListenerHelper;
import app.core.ViewCompatHelper;
import app.core.ViewUtils2;

import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

public class GroupCallParticipantPickerSheet extends GroupCallParticipantPicker {


    public BottomSheetBehavior bottomSheetBehavior;
    public View bottomSheetView;
    public View titleHolderView;
    public View searchHolderView;
    public SearchView searchView;
    public ColorDrawable backgroundDrawable;
    /**
     * Set to true on a configuration change, together with adding the global layout listener again
     * and requesting layout.
     */
    public boolean needsLayout;
    /**
     * 75% of availableHeight, and the sheet height used whenever search is collapsed; expanded
     * search uses -1 instead.
     */
    public float sheetHeight;
    /**
     * Guards injectDependencies so the injection steps run only once per instance.
     */
    public boolean componentsInjected = false;

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Delegates to the int constructor, which registers the injection listener, and then creates
     * the global layout listener used by onCreate and onConfigurationChanged.
     */
    public GroupCallParticipantPickerSheet() {
        this(0);
        globalLayoutListener = new LayoutObserver(this, 14);
    }

    public GroupCallParticipantPickerSheet(int i) {
        ActivityComponentProvider.addInjectionListener(this, 101);
    }

    @Override
    public void injectDependencies() {
        // The flag is set before injecting, so a repeated call returns at once.
        if (!componentsInjected) {
            componentsInjected = true;
            ActivityComponent activityComponent = ComponentHelper.getActivityComponent(this);
            AppComponent appComponent = activityComponent.appComponent;
            AppComponent.injectPrimary(appComponent, this, appComponent.primaryProvider);
            AppComponent.injectSecondary(appComponent, this, appComponent.secondaryProvider);
            CoreComponent coreComponent = ComponentHelper.createCoreComponent(appComponent, this,
                    AppComponent.createCoreModule(appComponent));
            ActivityModule activityModule = appComponent.activityModule;
            ActivityModule.inject(appComponent, activityModule, this, ActivityModule.createDependencies(appComponent, activityModule, this));
            ComponentHelper.injectBase(appComponent, activityModule, this);
            ComponentHelper.injectActivity(activityComponent, appComponent, this, appComponent.serviceProvider.get());
            ComponentHelper.injectServices(appComponent, activityModule, this, AppComponent.createServices(appComponent), coreComponent);
        }
    }


    public final void collapseSearch() {
        // The query is cleared without submitting it. The behavior that expandSearch removed is
        // then restored together with the collapsed height.
        searchView.setQuery("", false);
        CoordinatorLayoutParams layoutParams = ArrayListFactory.getCoordinatorParams(bottomSheetView);
        layoutParams.setBehavior(bottomSheetBehavior);
        layoutParams.height = (int) sheetHeight;
        bottomSheetView.setLayoutParams(layoutParams);
        titleHolderView.setVisibility(View.VISIBLE);
        searchHolderView.setVisibility(View.GONE);
    }

    /**
     * The display height minus the top of the visible window frame, recomputed on every call to
     * updateSheetHeight.
     */
    public float availableHeight;

    public final void updateSheetHeight() {
        Point point = DraftWriter.getDisplaySize(this);
        Rect rect = ArrayListFactory.newRect();
        ArrayListFactory.getDecorView(this).getWindowVisibleDisplayFrame(rect);
        // Example: a display height of 2000 with a frame top of 80 gives availableHeight 1920 and
        // sheetHeight 1440. The peek height below is set only in portrait; in landscape only these
        // two fields change.
        sheetHeight = (int) ((availableHeight = point.y - rect.top) * 0.75f);
        if (!ViewUtils2.isLandscape(((ActivityBase) this).displayConfig)) {
            int adjustedHeight = (int) (availableHeight * 0.55f);
            int headerHeight = JsonUtils.getDimension(this, R.dimen.APKTOOL_DUMMYVAL_0x7f07062e);
            int actionBarHeight = ArgUtils.addDimension(getResources(), R.dimen.APKTOOL_DUMMYVAL_0x7f070683, headerHeight);
            int listItemHeight = getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070318);

            // Let the peek height end halfway through a list row
            int heightFromActionBar = adjustedHeight - actionBarHeight;
            // Example: adjusted 1056, actionBarHeight 200 and rows of 144 give 856 % 144 = 136 and
            // 1056 + (72 - 136) = 992. That leaves 792 px below the bar, which is five rows plus
            // half a row.
            int heightFromListItems = adjustedHeight + ((listItemHeight / 2) - (heightFromActionBar % listItemHeight));

            ArrayList<String> selectedJids = getIntent().getStringArrayListExtra("jids");
            if (selectedJids != null) {
                int selectedCount = selectedJids.size();
                if (selectedCount > 0) {
                    int selectedContactsHeight = actionBarHeight + selectedContactsBar.getSelectedContactsLayoutHeight();
                    // With preselected jids, the peek is capped so it fits just the bar, the
                    // selected bar and one row per jid. For example, 200 + 100 + 2 × 144 = 588
                    // replaces 992.
                    heightFromListItems = Math.min(heightFromListItems, selectedContactsHeight + listItemHeight * selectedCount);
                }
            }

            bottomSheetBehavior.setPeekHeight(heightFromListItems, false);
        }

    }

    public final void expandSearch() {
        CoordinatorLayoutParams layoutParams = ArrayListFactory.getCoordinatorParams(bottomSheetView);
        // With the behavior removed and height -1 (match parent), the sheet fills its parent and
        // no longer drags or peeks until collapseSearch restores both.
        layoutParams.setBehavior(/* set behavior to null */ null);
        layoutParams.height = -1;
        bottomSheetView.setLayoutParams(layoutParams);
        searchView.onActionViewExpanded();
        titleHolderView.setVisibility(View.GONE);
        searchHolderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Super is never called here, so the parent's setResult(0) does not run. Back first closes
        // an open search; otherwise it hides the sheet.
        if (searchHolderView.getVisibility() == View.VISIBLE) {
            collapseSearch();
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateSheetHeight();
        // The collapsed height is applied only when search is closed, because the expanded state
        // must keep its -1 height.
        if (searchHolderView.getVisibility() != View.VISIBLE) {
            ViewGroup.MarginLayoutParams marginLayoutParams = ArrayListFactory.getMarginParams(bottomSheetView);
            marginLayoutParams.height = (int) sheetHeight;
            bottomSheetView.setLayoutParams(marginLayoutParams);
        }

        needsLayout = true;
        bottomSheetView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        bottomSheetView.requestLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The search holder later takes this action-bar visibility as its starting state.
        int searchVisibility = ArgUtils.getViewVisibility(this, R.id.action_bar);

        ComponentHelper.setupWindow(this);

        bottomSheetView = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        bottomSheetView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        // The sheet starts hidden and hideable, and it is sized before any layout pass has run.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        updateSheetHeight();

        ViewGroup.MarginLayoutParams layoutParams = ArrayListFactory.getMarginParams(bottomSheetView);
        layoutParams.height = (int) sheetHeight;
        bottomSheetView.setLayoutParams(layoutParams);

        getListView().setNestedScrollingEnabled(true);

        View backgroundView = findViewById(R.id.background);
        ViewCompatHelper.setAccessibilityMode(backgroundView, 2);

        PointF pointF = new PointF();
        TouchListenerHelper.setTouchListener(backgroundView, this, pointF, 41);
        TouchDispatcher.attach(backgroundView, pointF, 6);

        backgroundDrawable = new ColorDrawable();
        ViewCompatHelper.setBackground(backgroundDrawable, backgroundView);

        Animation animation = ActionBarHelper.newAnimation();
        // The background animation runs for the platform's short animation time.
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        animation.setDuration(duration);
        backgroundView.startAnimation(animation);

        BottomSheetHelper.addCallback(bottomSheetBehavior, this, 7);

        titleHolderView = findViewById(R.id.title_holder);

        searchHolderView = findViewById(R.id.search_holder_sheet);
        searchHolderView.setBackgroundResource(R.drawable.search_background);
        searchHolderView.setVisibility(searchVisibility);

        searchView = searchHolderView.findViewById(R.id.search_view);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.APKTOOL_DUMMYVAL_0x7f121161));
        ImageView searchViewMagIcon = FutureFactory.findImageView(searchView, R.id.search_mag_icon);
        Drawable arrw = ContextCompatHelper.getDrawable(this, R.drawable.ic_back);
        // The search field's magnifier icon is replaced by a back-arrow drawable.
        searchViewMagIcon.setImageDrawable(new BackNavigationDrawable(arrw, this));

        SearchTextListener.attach(searchView, this, 5);


        ImageView back = FutureFactory.findImageView(searchHolderView, R.id.search_back);
        Drawable arrow = getResources().getDrawable(R.drawable.ic_back);
        // The back icon is tinted and then mirrored according to the locale.
        MirroredImageHelper.setImage(DrawableLoader.tint(getResources(), arrow, R.color.APKTOOL_DUMMYVAL_0x7f06070b), back, locale);
        JsonUtils.setClickAction(back, this, 21);

        View searchButton = findViewById(R.id.search_btn);
        ClickHelper.setClickAction(searchButton, this, 32);

        List<UserJid> selectedJids = ExceptionFactory.getJidList(getIntent(), UserJid.class);
        // The singular title is used only when exactly one jid comes in the intent; zero or
        // several jids get the other string.
        ActionRequestBuilder.findTextView(this, R.id.sheet_title).setText(selectedJids.size() == 1 ? R.string.APKTOOL_DUMMYVAL_0x7f121160 : R.string.APKTOOL_DUMMYVAL_0x7f12115f);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A saved search state reopens search after the base restore.
        if (savedInstanceState.getBoolean("search")) {
            expandSearch();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Records whether the search holder was visible, which onRestoreInstanceState reads back.
        bundle.putBoolean("search", ExceptionFactory.isVisible(searchHolderView));
    }
}
