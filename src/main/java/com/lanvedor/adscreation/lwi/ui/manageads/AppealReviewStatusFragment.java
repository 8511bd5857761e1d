/*
 * Shows an appeal's review status as a list in a dialog-styled screen. onCreate creates the
 * adapter from the injected factory, gets the view model and stores the AppealReviewArgs from the
 * arguments; it throws if any of these is missing. onViewCreated attaches the adapter to a
 * RecyclerView and observes the view model's items. It then builds the rows: status, date, an
 * optional reason section, an ad item and an FAQ block. The finished list goes into the view
 * model's mutableItems. onResume logs an event with the args' entry point.
 */
package com.lanvedor.adscreation.lwi.ui.manageads;

import app.core.AdListItem;
import app.core.AppealReviewArgs;
import app.core.AppealsAdapterFactory;
import app.core.AppealsReviewAdapter;
import app.core.ActivityStoreOwner;
import app.core.ActivityUtils;
import app.core.BaseViewModel;
import app.core.ButtonLabels;
import app.core.Checks;
import app.core.Checks2;
import app.core.ClickDispatcher2;
import app.core.CollectionUtils;
import app.core.ExceptionFactory;
import app.core.FaqModel;
import app.core.FileUtil;
import app.core.IconItem;
import app.core.ImmutableListBuilder;
import app.core.IntentUtils;
import app.core.LinkTextModel;
import X.ObservableData;
import app.core.ReviewStatusObserver;
import app.core.ThemeColorResolver2;
import app.core.TitleModel;
import app.core.ToolbarStyler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.adscreation.lwi.viewmodel.AppealsReviewStatusViewModel;
import com.lanvedor.w4y.R;

public final class AppealReviewStatusFragment extends Hilt_AppealReviewStatusFragment {
    /**
     * Created once in onCreate, so the same adapter is reattached each time a new view is created.
     */
    public AppealsReviewAdapter adapter;
    public AppealsAdapterFactory adapterFactory;
    public AppealsReviewStatusViewModel viewModel;

    @Override
    public View onCreateView(Bundle savedInstanceData, LayoutInflater inflater, ViewGroup container) {
        Checks2.checkNotNullParameter(inflater, 0);
        return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0510, container, false
        );
    }

    @Override
    public void onViewCreated(Bundle savedInstanceData, View view) {
        Checks2.checkNotNullParameter(view, 0);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122cf8);
        ToolbarStyler.style(toolbar);
        toolbar.setNavigationContentDescription(R.string.APKTOOL_DUMMYVAL_0x7f120237);
        ClickDispatcher2.attachNavigationClickListener(
                toolbar, this, 20
        );
        RecyclerView recyclerView = (RecyclerView) Checks.findView(
                view, R.id.review_ui_recycler_view
        );
        ensureContext();

        // The RecyclerView gets a linear layout manager before the adapter is set, so items lay
        // out in a vertical list.
        ExceptionFactory.setLinearLayoutManager(recyclerView);

        AppealsReviewAdapter adapterObj = adapter;

        if (adapterObj == null) {
            throw ActivityUtils.uninitializedProperty("adapter");
        }

        recyclerView.setAdapter(adapterObj);

        ObservableData dataLiveData = viewModel.items;

        // ReviewStatusObserver receives the item list for this fragment. It stops with the view
        // lifecycle, so a recreated view subscribes again.
        ButtonLabels.observe(
                getViewLifecycleOwner(), dataLiveData, new ReviewStatusObserver(this), 26
        );

        Context context = IntentUtils.getContext(view);

        AppealsReviewStatusViewModel currentViewModel = viewModel;
        // Row order follows the add order below: status, date, optional reason header and text,
        // the ad item, then title and body.
        ImmutableListBuilder builder = ImmutableListBuilder.create();
        AppealReviewArgs requestState = currentViewModel.args;
        String status;

        if (requestState == null) {
            throw ActivityUtils.uninitializedProperty("args");
        }

        // Status row: icon and colors depend on the review status
        status = requestState.status;
        // The status string picks the row type. "Rejected" gives 7, "Approved" gives 8, and any
        // other value, such as "Pending", gives 9; the switch maps these to error, check and
        // schedule icons.
        int iconType = Checks2.areEqual(status, "Rejected") ? 7 :
                Checks2.areEqual(status, "Approved") ? 8 : 9;

        Context app = ((BaseViewModel) currentViewModel).appContext;
        String statusText = app.getString(R.string.APKTOOL_DUMMYVAL_0x7f12170a);
        IconCompat iconCompat;

        switch (iconType) {
            case 7:
                iconCompat = IconCompat.createWithResource(app, R.drawable.ic_action_error_outline);
                break;
            case 8:
                iconCompat = IconCompat.createWithResource(app, R.drawable.ic_round_check_selected);
                break;
            default:
                iconCompat = IconCompat.createWithResource(app, R.drawable.vec_ic_schedule_24dp);
                break;
        }

        // The first color has three cases. Rejected uses a fixed color resource; Approved and the
        // default case each resolve a theme attribute with a fallback color.
        int selectedColor = Checks2.areEqual(status, "Rejected") ? R.color.APKTOOL_DUMMYVAL_0x7f060b34 :
                Checks2.areEqual(status, "Approved") ? ThemeColorResolver2.resolveColor(context, R.attr.APKTOOL_DUMMYVAL_0x7f0404a2, R.color.APKTOOL_DUMMYVAL_0x7f060692) :
                        ThemeColorResolver2.resolveColor(context, R.attr.APKTOOL_DUMMYVAL_0x7f0407dc, R.color.APKTOOL_DUMMYVAL_0x7f060bc3);

        int selectedColorDuplicate;

        // The second color matches the first for Rejected and Approved. Only the default case
        // differs, using a fixed color resource instead of the theme-resolved one. For "Pending",
        // the first color comes from the theme and the second is the fixed resource.
        if (!Checks2.areEqual(status, "Rejected")) {
            if (!Checks2.areEqual(status, "Approved")) {
                selectedColorDuplicate = R.color.APKTOOL_DUMMYVAL_0x7f060bc0;
            } else {
                int themeAttr = R.attr.APKTOOL_DUMMYVAL_0x7f0404a2;
                int fallbackColor = R.color.APKTOOL_DUMMYVAL_0x7f060692;
                selectedColorDuplicate = ThemeColorResolver2.resolveColor(context, themeAttr, fallbackColor);
            }
        } else {
            selectedColorDuplicate = selectedColor;
        }

        // The status row shows the raw status string as its text, with the row type and both
        // colors from above.
        builder.add(new IconItem(iconCompat, null, status, statusText, null, iconType, 0, selectedColor, selectedColorDuplicate, 976, false, false));
        // The date row always follows the status row and uses a calendar icon with a fixed type of
        // 6.
        String signupDate = currentViewModel.args.date;
        String signupDateTitle = app.getString(R.string.APKTOOL_DUMMYVAL_0x7f121704);
        IconCompat calendarIcon = IconCompat.createWithResource(app, R.drawable.vec_ic_baseline_calendar_month);
        builder.add(new IconItem(calendarIcon, null, signupDate, signupDateTitle, null, 6, 0, 0, 0, 4048, false, false));

        AppealReviewArgs currentData = currentViewModel.args;

        if (currentData == null) {
            throw ActivityUtils.uninitializedProperty("args");
        }

        String reason = currentData.reason;

        // With no reason, the header, both spacers and the reason text are all skipped, and the
        // list goes straight to the ad section.
        if (reason != null) {
            ImmutableListBuilder.addSpacer(
                    builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708b0
            );
            String reasonHeader = app.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216ce);
            builder.add(new LinkTextModel(reasonHeader));
            ImmutableListBuilder.addSpacer(
                    builder, R.dimen.APKTOOL_DUMMYVAL_0x7f070d28
            );
            builder.add(new TitleModel(reason));
        }

        AppealReviewArgs contentData = currentViewModel.args;

        if (contentData == null) {
            throw ActivityUtils.uninitializedProperty("args");
        }

        ImmutableListBuilder.addSpacer(
                builder, R.dimen.APKTOOL_DUMMYVAL_0x7f0708a9
        );
        // The ad item gets no data, only the value 1, and sits between two spacers.
        builder.add(new AdListItem(null, 1));
        ImmutableListBuilder.addSpacer(
                builder, R.dimen.APKTOOL_DUMMYVAL_0x7f070d28
        );
        String contentTitle = contentData.title;

        // A null title becomes an empty string, while the body is passed to FaqModel as it is,
        // even if null.
        if (contentTitle == null) {
            contentTitle = "";
        }

        String body = contentData.body;
        builder.add(new FaqModel(contentTitle, body));
        // The list is rebuilt and stored on every onViewCreated, so a recreated view always gets
        // fresh rows from the current args.
        currentViewModel.mutableItems.setValue(builder.build());
    }

    @Override
    public void onCreate(Bundle savedInstanceData) {
        super.onCreate(savedInstanceData);
        setStyle(0, R.style.APKTOOL_DUMMYVAL_0x7f15000a);

        Bundle bundle = getArguments();
        AppealReviewArgs request = null;

        if (bundle != null) {
            request = bundle.getParcelable("review_status_request_arguments");
        }

        // adapterFactory must be injected before onCreate runs; otherwise an
        // uninitialized-property error names it.
        AppealsAdapterFactory adapterFactoryObj = adapterFactory;

        if (adapterFactoryObj == null) {
            throw ActivityUtils.uninitializedProperty("adapterFactory");
        }

        adapter = adapterFactoryObj.create(this);
        viewModel = (AppealsReviewStatusViewModel) FileUtil.of(this)
                .get(AppealsReviewStatusViewModel.class);

        if (viewModel == null) {
            throw ExceptionFactory.viewModelNotInitialized();
        }

        // Args are stored only after the view model is obtained. A missing argument bundle or
        // parcelable throws with a message.
        if (request == null) {
            throw CollectionUtils.newException("Request arguments not supplied");
        } else {
            viewModel.args = request;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AppealsReviewStatusViewModel viewModelObj = viewModel;

        if (viewModelObj == null) {
            throw ExceptionFactory.viewModelNotInitialized();
        }

        // Logs with the entry point from the stored args every time the screen resumes.
        viewModelObj.analytics.logEvent(viewModelObj.args.entryPoint, 1);
    }
}
