/*
 * Builds the bottom sheet shown after a link name is registered. It fills a title with the link
 * name from the arguments and a plural "more info" line driven by the helper's count, logs a page
 * event, wires the OK and premium buttons, and makes the sheet non-draggable. Its three
 * collaborator fields are assigned by the base class's inject during onAttach, which the fragment
 * lifecycle runs before onCreateView.
 */
package com.lanvedor.biz.customurl.availability.view.fragment;

import app.core.Checks;
import app.core.ArrayUtils2;
import app.core.ExceptionFactory;
import app.core.PageAnalytics;
import app.core.ShimmerViewFinder;
import app.core.Strings;
import app.core.UrlCountHelper;
import app.core.UrlCountProvider;
import app.core.VisibilityUtils;
import app.core.ClickListenerFactory;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.w4y.R;

public class RegisterCustomUrlSuccessFragment extends Hilt_RegisterCustomUrlSuccessFragment {
    /**
     * Supplies the count used both to pick the plural form and as its format argument.
     */
    public UrlCountHelper urlCountHelper;
    public UrlCountProvider analyticsHelper;
    public PageAnalytics pageAnalytics;

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e04f2, container, false);
        // requireArguments throws IllegalStateException when no arguments bundle was set. A
        // missing key yields a null name in the title.
        String linkName = requireArguments().getString("extra_custom_url_path");
        VisibilityUtils.setFormattedText(ArrayUtils2.findTextView(view, R.id.custom_url_register_success_title), this, new Object[]{linkName}, R.string.APKTOOL_DUMMYVAL_0x7f120b5e);
        TextView moreInfo = ArrayUtils2.findTextView(view, R.id.custom_url_register_success_more_info);
        Resources resources = Checks.getResources(this);
        // The count is read twice, once to select the quantity and once as the inserted argument.
        // For example, 3 selects the plural form for 3 and also fills in 3.
        int count = this.urlCountHelper.getCount();
        Object[] args = new Object[1];
        Strings.setInt(args, this.urlCountHelper.getCount(), 0);
        ExceptionFactory.setQuantityText(resources, moreInfo, args, R.plurals.APKTOOL_DUMMYVAL_0x7f100047, count);
        // Logged on every view creation, so recreating the view logs again.
        this.pageAnalytics.logEvent(1);
        // Both buttons route to this fragment through one listener factory, with different
        // selector values.
        ClickListenerFactory.setOnClick(ShimmerViewFinder.findView(view, R.id.custom_url_register_success_ok_btn), this, 43);
        ClickListenerFactory.setOnClick(ShimmerViewFinder.findView(view, R.id.custom_url_register_success_premium_btn), this, 44);
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior inside a CoordinatorLayout.
        BottomSheetBehavior.from(view).setDraggable(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        VisibilityUtils.handleDismiss(this);
    }
}
