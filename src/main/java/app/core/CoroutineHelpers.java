package app.core;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Helpers of the business profile screen (the help-centre address of a FAQ article and the
 * toolbar's colour) and view helpers of the collection screens.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Uri getFaqUri(ProfileRepository repository, String articleId) {
        return Uri.parse("https://faq.lanvedor.com/").buildUpon().appendPath(articleId).build();
    }

    public static int getToolbarColor(Activity activity) {
        return androidx.core.content.ContextCompat.getColor(activity, com.lanvedor.w4y.R.color.APKTOOL_DUMMYVAL_0x7f0600f0);
    }

    /** Inflates the layout with no parent. */
    public static View inflate(Activity activity, int layoutId) {
        return activity.getLayoutInflater().inflate(layoutId, null);
    }

    /** Shows the selection's size, in the locale's digits, as the action mode's title. */
    public static void updateCount(ActionModeHelper actionMode, Locale locale, int count) {
        actionMode.setTitle(NumberFormat.getInstance(locale).format(count));
    }

    /** Inflates the stub with the layout and returns the inflated view. */
    public static View inflateStub(android.view.ViewStub stub, int layoutRes) {
        stub.setLayoutResource(layoutRes);
        return stub.inflate();
    }

    /** Whether the locale's text runs right to left. */
    public static boolean isRtl(AdsLocale locale) {
        return android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** A ring's paint: a stroke, not a fill. */
    public static void applyPaintDefaults(android.graphics.Paint paint) {
        paint.setStyle(android.graphics.Paint.Style.STROKE);
    }

    /** The step mode of an order screen's navigation state: 0, the default, when there is none. */
    public static int getMode(Dispatcher navigationState) {
        return navigationState == null ? 0 : navigationState.mode;
    }

    /** The dialog the builder describes. */
    public static android.app.Dialog build(DialogBuilder builder) {
        return builder.create();
    }

    /** The fragment's string with the resource id. */
    public static String getStringFor(androidx.fragment.app.Fragment fragment, int stringRes) {
        return fragment.getString(stringRes);
    }

    /** The AI sticker search's view model. */
    public static com.lanvedor.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel getStickerViewModel(com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet sheet) {
        return sheet.viewModel();
    }

    /** What runs while the AI sticker sheet's suggestions swap. */
    public static android.graphics.drawable.Animatable getSheetHelper(com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet sheet) {
        return sheet.swapGuard;
    }

    /** Hides the part; none is skipped. */
    public static void resetState(ViewHolderProvider part) {
        if (part != null) {
            part.setVisibility(View.GONE);
        }
    }

    /** Gives the view the bottom margin, keeping its other layout parameters. */
    public static void applyMargins(android.content.res.Resources resources, View view, android.view.ViewGroup.MarginLayoutParams layoutParams, int bottomMargin) {
        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
    }
}
