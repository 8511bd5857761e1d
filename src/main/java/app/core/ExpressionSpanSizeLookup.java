/*
 * Decides whether each adapter position in one of three expression grids takes a single column or
 * the full row. The int passed as the constructor's second argument picks the grid: 2 reads view
 * types from the emoji fragment's adapter, 3 from the sticker fragment's, and any other value from
 * the avatar fragment's. Each grid has its own set of single-cell view types. Every other type,
 * and any position looked up while that fragment's adapter is still null, spans the
 * GridLayoutManager passed as the first argument.
 */
package app.core;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvedor.expressionstray.avatars.AvatarExpressionsFragment;
import com.lanvedor.expressionstray.emoji.EmojiExpressionsFragment;
import com.lanvedor.expressionstray.stickers.StickerExpressionsFragment;

/** Span lookup giving a single span to the grid item view types and the full span count to everything else. */
public class ExpressionSpanSizeLookup extends SpanLookup {
    /**
     * Set from the second constructor argument: 2 and 3 select the emoji and sticker branches, and
     * every other value selects the avatar branch.
     */
    public final int mode;

    /**
     * The fragment whose adapter supplies view types; its class must match mode, or the cast in
     * getSpanSize throws ClassCastException.
     */
    public Object data;
    /**
     * Cast to GridLayoutManager to get the full-row span count, so the first constructor argument
     * must be that layout manager.
     */
    public Object owner;

    public ExpressionSpanSizeLookup(Object adapter, int owner, Object data) {
        this.mode = owner;
        this.data = data;
        this.owner = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        switch (mode) {
            case 2:
                EmojiExpressionsFragment fragment3 = (EmojiExpressionsFragment) data;
                ExpressionAdapter adapter3 = fragment3.adapter;
                // Stays null while the adapter is missing, which sends the position to the
                // full-row return.
                Integer value3 = null;
                if (adapter3 != null) {
                    int viewType3 = adapter3.getItemViewType(position);
                    value3 = viewType3;
                }
                if (value3 != null) {
                    // Emoji types 1 and 2 take one cell. With a span count of 8, an item of type 0
                    // fills all 8 columns.
                    if (value3 == 1 || value3 == 2) {
                        return 1;
                    }
                }
                return ((GridLayoutManager) owner).getSpanCount();

            case 3:
                StickerExpressionsFragment fragment = (StickerExpressionsFragment) data;
                ExpressionAdapter adapter = fragment.adapter;
                Integer value = null;
                if (adapter != null) {
                    int viewType = adapter.getItemViewType(position);
                    value = viewType;
                }
                if (value != null) {
                    // Sticker types 0, 2, 4 and 6 take one cell; every other type spans the row.
                    if (value == 2 || value == 0 || value == 6 || value == 4) {
                        return 1;
                    }
                }
                return ((GridLayoutManager) owner).getSpanCount();

            default:
                AvatarExpressionsFragment fragment2 = (AvatarExpressionsFragment) data;
                ExpressionAdapter adapter2 = fragment2.adapter;
                Integer value2 = null;
                if (adapter2 != null) {
                    int viewType2 = adapter2.getItemViewType(position);
                    value2 = viewType2;
                }
                if (value2 != null) {
                    // In the avatar grid only types 0 and 2 are single cells.
                    if (value2 == 2 || value2 == 0) {
                        return 1;
                    }
                }
                return ((GridLayoutManager) owner).getSpanCount();
        }
    }
}
