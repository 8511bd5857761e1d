/*
 * Holds one channel member row's views, each looked up once by id, with the photo loader,
 * selection view and an expiry formatter; the row's item is kept in a mutable field.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.WaTextView;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.profilephoto.WDSProfilePhoto;

/** A channel member's row: photo, name, how long the role lasts and the selection check box. */
public class GuestHolder extends StatusViewHolder {
    public final WDSProfilePhoto photo;
    public final TextView nameView;
    public final TextLabelHolder nameHolder;
    public final WaTextView subtitleView;
    public final View checkbox;
    public final SelectionView selectionView;
    public final PhotoLoader photoLoader;
    /**
     * Each holder makes its own formatter, which turns a role's expiry seconds into whole days
     * rounded up, so 90000 seconds gives 2.
     */
    public final GroupTextFormatter formatter = new GroupTextFormatter();
    public GuestItem item;

    public GuestHolder(View itemView, PhotoLoader photoLoader, ChatStore chatStore, SelectionView selectionView) {
        super(itemView);
        photo = itemView.findViewById(R.id.status_list_photo);
        nameView = itemView.findViewById(R.id.status_list_name);
        // The name view is cast to TextEmojiLabel for the label holder, so the layout must use
        // that type here or construction throws.
        nameHolder = new TextLabelHolder((TextEmojiLabel) nameView, chatStore);
        subtitleView = itemView.findViewById(R.id.status_list_subtitle);
        checkbox = itemView.findViewById(R.id.status_list_checkbox);
        this.photoLoader = photoLoader;
        this.selectionView = selectionView;
    }
}
