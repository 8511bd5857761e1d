/*
 * Binds a contact-name label's side drawable, width and text color. When the OptionalProvider
 * holds a LabelState, bindDrawable builds an EmojiDrawable from that state and places it on the
 * left or right side according to the view's locale direction. When the provider is empty, it only
 * applies a max width or clears the drawable. Every path ends by applying the themed text color.
 */
package app.core;

import android.content.Context;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.WaTextView;
import com.lanvedor.w4y.R;

import java.util.List;

public class LabelBinder extends ContactLabelBinder {
    /**
     * Checked for presence on every bindDrawable call, not once at construction.
     */
    public final OptionalProvider provider;

    public LabelBinder(Context ctx, OptionalProvider optional, TextEmojiLabel view, ChatStore nameFormatter, AdsLocale locale, Dispatcher settings) {
        // Passes null as the superclass's fifth argument.
        super(ctx, view, nameFormatter, locale, null, settings);
        this.provider = optional;
    }

    /** Sets or clears the label's side drawable, then applies the label's text color. */
    public void bindDrawable(Timestamped ad, List nativeAds, int position, boolean painted) {
        TextEmojiLabel view;
        OptionalProvider opt = provider;
        if (opt.isPresent()) {
            LabelState ls = (LabelState) opt.get();
            view = this.label;
            Dispatcher settings = ls.settings;
            AdsLocale l = ls.locale;
            DrawableLoader dl = ls.drawableLoader;
            Context ctx = ls.holder.context;
            // A null nativeAds list counts as empty. Example: painted=false, position=0 and an
            // empty list clear the drawable, while position=2 builds one.
            if (painted || position != 0 || nativeAds != null && !nativeAds.isEmpty()) {
                EmojiDrawable drawable = new EmojiDrawable(ctx, l, ad, settings, dl, nativeAds,
                        position, painted);
                // If the label's locale is right-to-left, the drawable goes in the left slot;
                // otherwise it goes in the right slot.
                if (CoroutineHelpers.isRtl(((WaTextView) view).locale)) {
                    view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                view.setCompoundDrawablePadding(VisibilityUtils.getPaddingPx(view, R.dimen.label_drawable_padding));
            } else {
                TextEmojiLabel label = this.label;
                view = label;
                view.clearDrawable();
            }
        } else {
            TextEmojiLabel tv = this.label;
            if (painted) {
                view = tv;
                // Without a LabelState, a painted label gets a max width from contactName, and any
                // drawable it already shows is left in place.
                int width = LabelWidthHelper.getLabelWidth(this.contactName);
                view.applyMaxWidth(width, R.dimen.label_max_width);
            } else {
                view = tv;
                view.clearDrawable();
            }
        }

        TextEmojiLabel label2 = this.label;
        Context ctx = label2.getContext();
        Context ctx2;
        int defaultColor;
        ctx2 = ctx;
        defaultColor = R.color.label_text_color_default;
        // Both context arguments are the label's own context, and label_text_color_default is the
        // fallback when the attribute resolves to nothing.
        ThemeColorResolver2.applyThemeColor(label2.getContext(), ctx2, label2, R.attr.label_text_color, defaultColor);
    }

    public void setFormattedText(ChatRow chatRow, CharSequence name, List contactNameLabelComponentInfo) {
        // Forwards to setEmojiText with the fixed values 256 and false.
        label.setEmojiText(chatRow, name, contactNameLabelComponentInfo, 256, false);
    }
}
