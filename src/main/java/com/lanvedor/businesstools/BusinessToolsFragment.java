package com.lanvedor.businesstools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

import app.core.ActivityFragmentComponentImpl;
import X.ToolOpener;

/**
 * The list of business tools the business tools tab shows: one row per tool, and a click on a row
 * opens that tool.
 */
public class BusinessToolsFragment extends WaFragment {
    /**
     * Whether the list's options menu is hidden; the tab clears it when its own menu becomes
     * visible. The list adds no menu items of its own.
     */
    public boolean menuHidden;

    /**
     * While true, the tab does not refresh the list when the tab is shown.
     */
    public boolean refreshDisabled;

    /**
     * Opens the tools; given by the fragment's component when the fragment is attached.
     */
    public ToolOpener toolOpener;

    /**
     * The rows' container, while the fragment has its view.
     */
    public LinearLayout toolsList;

    /**
     * Sets the arguments the tab passes (its entry-point codes).
     */
    public void applyArguments(Bundle arguments) {
        setArguments(arguments);
    }

    /**
     * True while the fragment is added to its host and has its list.
     */
    public boolean isAttached() {
        return isAdded() && toolsList != null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolOpener = ((ActivityFragmentComponentImpl) generatedComponent()).toolOpenerProvider.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.business_tools_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolsList = view.findViewById(R.id.business_tools_list);
        refreshTools();
    }

    @Override
    public void onDestroyView() {
        toolsList = null;
        super.onDestroyView();
    }

    /**
     * Rebuilds the rows from the tool table: each row shows the tool's title and opens the tool
     * when clicked.
     */
    public void refreshTools() {
        toolsList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(toolsList.getContext());
        for (ToolOpener.Tool tool : ToolOpener.TOOLS) {
            TextView row = (TextView) inflater.inflate(R.layout.business_tool_row, toolsList, false);
            row.setText(tool.titleResId);
            row.setOnClickListener(clicked -> toolOpener.open(tool.id, null, null));
            toolsList.addView(row);
        }
    }
}
