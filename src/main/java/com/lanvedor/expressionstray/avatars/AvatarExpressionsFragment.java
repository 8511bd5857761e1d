/*
 * Shows the avatar tab of the expressions keyboard as a three-column grid of pose bitmaps. The
 * poses come from the avatar profile photo view model held by the poses owner, so each new view of
 * the tab reads the same view model instead of making its own. The Edit button finds the
 * keyboard's bottom sheet in the parent fragment's view at click time and hands it to a click
 * handler.
 */
package com.lanvedor.expressionstray.avatars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoViewModel;
import com.lanvedor.expressionstray.conversation.ExpressionsBottomSheetView;
import com.lanvedor.w4y.R;

import app.core.AvatarBitmapEntry;
import app.core.AvatarEditClickHandler;
import app.core.ExpressionAdapter;
import app.core.ExpressionSpanSizeLookup;
import app.core.ExpressionsOwnerSelector;
import app.core.ViewOwner;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The keyboard's avatar tab: the account's avatar in each pose, rendered once for the activity, and
 * an Edit avatar button that opens the avatar home.
 */
public class AvatarExpressionsFragment extends ViewOwner {
    public static final int COLUMNS = 3;

    /** The owner of the rendered poses: the activity while attached. */
    public final Lazy posesOwner = LazyKt.lazy(new ExpressionsOwnerSelector(this));
    public ExpressionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.avatar_expressions, container, false);
        // The list is read once, when the view is made, from the view model's current background
        // state, which must already hold a value here. The adapter keeps this snapshot, so poses
        // added later appear only after the view is made again.
        List poses = new ViewModelProvider((ViewModelStoreOwner) posesOwner.getValue()).get(AvatarProfilePhotoViewModel.class).backgroundState.getValue().entries;
        RecyclerView grid = view.findViewById(R.id.expressions_grid);
        GridLayoutManager layout = new GridLayoutManager(inflater.getContext(), COLUMNS);
        layout.setSpanSizeLookup(new ExpressionSpanSizeLookup(layout, 1, this));
        grid.setLayoutManager(layout);
        adapter = new ExpressionAdapter() {
            @Override
            public int getItemViewType(int position) {
                // Every cell is the same kind, a plain ImageView, so one view type, 0, serves all
                // positions.
                return 0;
            }

            @Override
            public int getItemCount() {
                // The count is the size of the snapshot taken above; an empty list gives an empty
                // grid, with only the Edit button to use.
                return poses.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
                };
            }

            // Each cell shows the bitmap of the pose at its position. Entries are cast to
            // AvatarBitmapEntry, so the list may hold nothing else.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(((AvatarBitmapEntry) poses.get(position)).bitmap);
            }
        };
        grid.setAdapter(adapter);
        Button edit = view.findViewById(R.id.avatar_expressions_edit);
        // The sheet is looked up by id in the parent fragment's view. This tab must therefore be
        // hosted as a child of the fragment whose view contains R.id.expressions_sheet.
        edit.setOnClickListener(v -> new AvatarEditClickHandler((ExpressionsBottomSheetView) requireParentFragment().requireView().findViewById(R.id.expressions_sheet)).invoke());
        return view;
    }
}
