package com.lanvedor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that shows the picture found at a URL; the app's pictures are files on this machine. */
public class WaNetworkResourceImageView extends AppCompatImageView {
    public String url;

    public WaNetworkResourceImageView(Context context) {
        super(context);
    }

    public WaNetworkResourceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture at the URL; nothing for none or one that cannot be read. */
    public void setImageUrl(String url) {
        this.url = url;
        setImageBitmap(url == null ? null : BitmapFactory.decodeFile(Uri.parse(url).getPath()));
    }

    /** The picture shown, or null. */
    public Bitmap getBitmap() {
        return getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getDrawable()).getBitmap() : null;
    }
}
