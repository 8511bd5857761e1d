package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.lanvedor.w4y.R;

/**
 * The chat wallpaper the user chose, kept as the colour "color" in the preferences "wallpaper";
 * the app's default wallpaper colour until one is chosen.
 */
public class WallPaperManager {
    /** The wallpaper of the chat (a null chat is the default for all chats). */
    public WallPaper getWallPaper(Context context, Object chat) {
        int fallback = context.getResources().getColor(R.color.chat_wallpaper_default, null);
        return new WallPaper(context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).getInt("color", fallback));
    }

    public Drawable getDrawable(WallPaper wallPaper) {
        return new ColorDrawable(wallPaper.color);
    }
}
