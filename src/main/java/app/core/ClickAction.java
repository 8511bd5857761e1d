package app.core;

import android.view.View;

/** What a tap on an ad preview's control does, such as its call-to-action button. */
public interface ClickAction extends View.OnClickListener {
}
