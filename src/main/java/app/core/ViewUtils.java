/*
 * Collects stateless static helpers for several jobs: view measurement arithmetic, and view
 * lookups that cast the found view. Others cast lazily provided services and async results to
 * concrete types, or build paints, drawables, animators and layouts. The rest handle strings and
 * intents and do a few actions, such as opening a URI or finishing an activity. No method keeps
 * state, so they can be called in any order, and most are a single call plus a cast. A failed cast
 * throws ClassCastException.
 */
package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.WaEditText;
import com.lanvedor.WaImageButton;
import com.lanvedor.components.button.ThumbnailButton;
import com.lanvedor.contact.picker.ContactPickerFragment;
import com.lanvedor.emoji.EmojiDescriptor;
import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;
import com.lanvedor.ordermanagement.ui.orders.OrdersViewModel;
import com.lanvedor.stickers.store.StickerStoreTabFragment;
import com.lanvedor.textstatuscomposer.bottombar.CreationModeBottomBar;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.button.WDSButton;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

public final class ViewUtils {
    public static float fitScale(float cropWidth, float imageMaxWidth, float imageMaxHeight) {
        // Returns the smaller of imageMaxHeight and the width ratio. With cropWidth 200,
        // imageMaxWidth 400 and imageMaxHeight 0.8, the ratio 0.5 wins. If either operand is NaN
        // (for example 0/0), Math.min returns NaN.
        return Math.min(imageMaxHeight, cropWidth / imageMaxWidth);
    }

    public static float getViewHeight(View v) {
        return (float) v.getHeight();
    }

    public static int ceilToInt(float f) {
        // Rounds toward positive infinity: 2.1 becomes 3 and -2.7 becomes -2. Results beyond int
        // range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0.
        return (int) Math.ceil(f);
    }

    public static int getTouchSlop(Context context) {
        // The slop is already scaled for screen density, so it compares directly with pixel
        // distances from touch events.
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static int getPaddingDimen(Resources res) {
        return res.getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070d0c);
    }

    public static int subtractDimen(Resources res, int dimenRes, int value) {
        return value - res.getDimensionPixelSize(dimenRes);
    }

    public static int subtractDrawableHeight(Drawable d, int height) {
        return height - d.getIntrinsicHeight();
    }

    public static int getHalfWidth(View v) {
        // Integer division drops the remainder: a width of 101 gives 50.
        return v.getWidth() / 2;
    }

    public static int[] locationOnScreen(View v) {
        int[] location = new int[2];
        // Slot 0 receives x and slot 1 receives y in screen coordinates; a new array is allocated
        // on each call.
        v.getLocationOnScreen(location);
        return location;
    }

    public static int addHeight(View v, int top) {
        return top + v.getHeight();
    }

    public static int remainingHeight(View v, int used) {
        return v.getHeight() - used;
    }

    public static int addViewHeight(View v, int accumulated) {
        return accumulated + v.getHeight();
    }

    public static int subtractViewHeight(View v, int total) {
        return total - v.getHeight();
    }

    public static int divideViewWidth(View v, int divisor) {
        // Integer division; a divisor of 0 throws ArithmeticException.
        return v.getWidth() / divisor;
    }

    public static int subtractPaddingRight(View v, int width) {
        return width - v.getPaddingRight();
    }

    public static int addPaddingLeft(View v, int current) {
        return current + v.getPaddingLeft();
    }

    public static int addMeasuredWidth(View v, int total) {
        return total + v.getMeasuredWidth();
    }

    public static int textLength(MediaEvent event) {
        return event.getText().length();
    }

    public static int addStringLength(String s, int total) {
        return total + s.length();
    }

    public static long getEmojiDescriptorId(EmojiKey key) {
        return EmojiDescriptor.getId(key, false);
    }

    public static ObjectAnimator createFloatAnimator(Property property, Object target, float[] values, float endValue, int index) {
        // Writes endValue into the caller's array at index before building the animator. The array
        // must be long enough for index, and the caller sees the change.
        values[index] = endValue;
        return ObjectAnimator.ofFloat(target, property, values);
    }

    public static Context getViewContext(View v) {
        return v.getContext();
    }

    public static Context setTextAndGetContext(View v, TextView textView, CharSequence text) {
        textView.setText(text);
        // Sets the text on textView but takes the context from v, which need not be the same view.
        return v.getContext();
    }

    public static Paint newPaint() {
        return new Paint();
    }

    public static Paint newPaintWithFlags(int flags) {
        return new Paint(flags);
    }

    public static RectF newRectFromSize(float w, float h) {
        return new RectF(0.0f, 0.0f, w, h);
    }

    public static Drawable mutateAndWrapDrawable(Drawable drawable) {
        // mutate gives the drawable its own state, so changes made through the returned wrapper do
        // not spread to other drawables loaded from the same resource.
        return DrawableWrapper.wrap(drawable.mutate());
    }

    public static LayerDrawable newLayerDrawable(Object value, Drawable[] layers, int index) {
        ((Object[]) layers)[index] = value;
        return new LayerDrawable(layers);
    }

    public static Uri getNonNullUri(ActionMode mode) {
        Uri result = mode.getUri();
        Checks2.requireNonNull(result);
        return result;
    }

    public static Uri nextUri(Iterator iterator) {
        return (Uri) iterator.next();
    }

    public static SpannableStringBuilder newSpannableBuilder(CharSequence text) {
        return new SpannableStringBuilder(text);
    }

    public static MenuItem addMenuItem(Menu menu, int itemId, int titleRes) {
        // Group id and order are both 0, so the item goes into the default group and sorts by
        // insertion among items of equal order.
        return menu.add(0, itemId, 0, titleRes);
    }

    public static View findBottomSheet(Dialog dialog) {
        // Returns null when the dialog's content has no view with this id.
        return dialog.findViewById(R.id.design_bottom_sheet);
    }

    public static View inflateView(LayoutInflater inflater, int resource) {
        // No parent is given, so the root element's layout_width and layout_height are dropped
        // until the view is added somewhere with its own params.
        return inflater.inflate(resource, null, false);
    }

    public static View findAndSetVisibility(View root, int viewId, int visibility) {
        View view = ShimmerViewFinder.find(root, viewId);
        view.setVisibility(visibility);
        return view;
    }

    public static ViewGroup findViewGroup(ComponentActivity activity, int viewId) {
        return (ViewGroup) activity.findViewById(viewId);
    }

    public static ViewPropertyAnimator animateWithDuration(View v, long duration) {
        return v.animate().setDuration(duration);
    }

    public static ViewStub findViewStub(ComponentActivity activity, int viewId) {
        return (ViewStub) activity.findViewById(viewId);
    }

    public static FrameLayout.LayoutParams newMatchParentLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        return new FrameLayout.LayoutParams(-1, -1);
    }

    public static FrameLayout wrapInFrameLayout(Context context, View child) {
        FrameLayout layout = new FrameLayout(context);
        // The child gets default layout params and must not already have a parent, or addView
        // throws IllegalStateException.
        layout.addView(child);
        return layout;
    }

    public static FrameLayout findFrameLayout(View root, int viewId) {
        return (FrameLayout) root.findViewById(viewId);
    }

    public static ImageButton findImageButton(View root, int viewId) {
        return (ImageButton) ShimmerViewFinder.find(root, viewId);
    }

    public static ImageView findImageView(Activity activity, int viewId) {
        return (ImageView) ViewFinder.find(activity, viewId);
    }

    public static LinearLayout findLinearLayout(View root, int viewId) {
        return (LinearLayout) root.findViewById(viewId);
    }

    public static FragmentActivityBase getSessionFrom(Object source) {
        // Two casts: source must be an ActivityStoreOwner, and its host must be a
        // FragmentActivityBase.
        return (FragmentActivityBase) ((ActivityStoreOwner) source).getHost();
    }

    /** The scope of the fragment's view, cancelled when the view is destroyed. */
    public static CoroutineScopeRef getNavigationFrom(androidx.fragment.app.Fragment fragment) {
        // Uses the view lifecycle owner rather than the fragment. getViewLifecycleOwner throws
        // IllegalStateException when the fragment has no view, that is before onCreateView or
        // after onDestroyView.
        return LifecycleScopeUtils.getScope(fragment.getViewLifecycleOwner());
    }

    public static CoroutineScopeRef getNavigationFrom(ActivityStoreOwner owner) {
        return LifecycleScopeUtils.getScope(owner.getLifecycleOwner());
    }

    public static ViewModelStore getNonNullHolder(ComponentActivity ref) {
        ViewModelStore result = ref.getViewModelStore();
        Checks2.requireNonNull(result);
        return result;
    }

    public static AnimatorSetBuilder createBottomBarAnimator(CreationModeBottomBar bar) {
        AnimatorSetBuilder builder = new AnimatorSetBuilder(3);
        // Duration and interpolator are set on the builder, and the three bar views are added as
        // its targets.
        builder.setDuration(300L);
        builder.addTarget(bar.topView);
        builder.addTarget(bar.middleView);
        builder.addTarget(bar.bottomView);
        // DecelerateInterpolator starts fast and slows toward the end of the 300 ms.
        builder.setInterpolator(new DecelerateInterpolator());
        return builder;
    }

    public static ChatAdapter getLazyAdapter(AppComponent appComponent) {
        // Like the other getLazy helpers, this forwards to the provider's get and casts the
        // result; nothing is cached here.
        return (ChatAdapter) appComponent.adapter.get();
    }

    public static DataStore getLazyDataStore(ActivityInjector injector) {
        return (DataStore) injector.dataStore.get();
    }

    public static TextEmojiLabel findEmojiLabel(ComponentActivity activity, int viewId) {
        return (TextEmojiLabel) activity.findViewById(viewId);
    }

    public static WaEditText findEditText(View root, int viewId) {
        return (WaEditText) ShimmerViewFinder.find(root, viewId);
    }

    public static WaImageButton findWaImageButton(View root, int viewId) {
        return (WaImageButton) ShimmerViewFinder.find(root, viewId);
    }

    public static Cache getLazyCache(AppComponent appComponent) {
        return (Cache) appComponent.cache.get();
    }

    public static ListEntry getItemAt(List list, int index) {
        return (ListEntry) list.get(index);
    }

    public static Preferences getLazyPreferences(AppComponent appComponent) {
        return (Preferences) appComponent.preferences.get();
    }

    public static ThumbnailButton findThumbnailButton(View root, int viewId) {
        return (ThumbnailButton) ShimmerViewFinder.find(root, viewId);
    }

    public static ListItem nextItem(Iterator iterator) {
        return (ListItem) iterator.next();
    }

    public static GroupJid getGroupJidFrom(ChatInfo2 chatInfo2) {
        // Requests the jid typed as GroupJid and casts the result.
        return (GroupJid) chatInfo2.getJid(GroupJid.class);
    }

    public static UserJid castUserJid(Object obj) {
        UserJid userJid = (UserJid) obj;
        Checks2.checkNotNullAt(userJid, 0);
        return userJid;
    }

    public static ViewModelBase getViewModel(ActivityStoreOwner owner) {
        return (ViewModelBase) owner.getHost();
    }

    public static MessageStore getLazyMessageStore(ActivityInjector injector) {
        return (MessageStore) injector.messageStore.get();
    }

    public static OperationResult getResultValue(AsyncOperation operation) {
        return (OperationResult) operation.getResult();
    }

    public static OrdersViewModel getOrdersViewModel(OrdersFragment fragment) {
        return (OrdersViewModel) fragment.viewModel.getValue();
    }

    public static OrderDetailsMessageLogger getLazyRepository(AppComponent appComponent) {
        return (OrderDetailsMessageLogger) appComponent.repository.get();
    }

    public static StickerTab getStickerTab(StickerStoreTabFragment fragment, int index) {
        return (StickerTab) fragment.tabs.get(index);
    }

    public static StickerCache getLazyStickerCache(ActivityInjector injector) {
        return (StickerCache) injector.stickerCache.get();
    }

    public static WDSButton findWDSButton(View root, int viewId) {
        return (WDSButton) root.findViewById(viewId);
    }

    public static ProviderTarget getFromProvider(Provider provider) {
        return (ProviderTarget) provider.get();
    }

    public static ViewHolderWrapper createViewHolder(View view) {
        return new ViewHolderWrapper(view);
    }

    public static Integer getIntExtraValue(Intent intent, String name, int defaultValue) {
        // Autoboxes the primitive result; defaultValue comes back when the intent has no int extra
        // under name.
        return intent.getIntExtra(name, defaultValue);
    }

    public static Object getNonNullResult(AsyncOperation operation) {
        Object result = operation.getResult();
        Preconditions.checkNotNull(result);
        return result;
    }

    public static Object getListItemAtIndex(BaseViewHolder holder, List list) {
        // The holder's position indexes the list, and an out-of-range position throws
        // IndexOutOfBoundsException.
        return list.get(holder.getPosition());
    }

    public static Object getPairFirst(List list, int index) {
        // The element must be an android.util.Pair; first is returned as Object, so the caller
        // casts it.
        return ((Pair) list.get(index)).first;
    }

    public static String getIntentAction(Activity activity) {
        return activity.getIntent().getAction();
    }

    public static String getStringResource(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String getTextString(TextView textView) {
        return textView.getText().toString();
    }

    public static String getNullableString(Node node) {
        // A null node yields null instead of throwing.
        if (node != null) {
            return node.getText();
        }
        return null;
    }

    public static String getUpperCaseName(MediaItemKey info) {
        String name = NameFormatter.format(info.name);
        Locale US = Locale.US;
        // Locale.US keeps upper-casing independent of the device locale; under a Turkish locale,
        // for example, i would become a dotted capital I.
        String upperCase = name.toUpperCase(US);
        // Falls back to the upper-cased safe file name only when the formatted name comes out
        // empty and a file name exists. Otherwise the formatted name, possibly empty, is returned.
        if (TextUtils.isEmpty(upperCase) && !TextUtils.isEmpty(info.getFileNameString())) {
            return FileCopier.getSafeFileName(info.getFileNameString()).toUpperCase(US);
        }
        return upperCase;
    }

    public static String subSequenceString(CharSequence charSequence, int start, int end) {
        // end is exclusive, and indexes outside the sequence or start greater than end throw
        // IndexOutOfBoundsException.
        return charSequence.subSequence(start, end).toString();
    }

    public static List getParsedExtraList(Intent intent, Class clazz, String extraKey) {
        // getStringArrayListExtra returns null when the key is absent, and that null is handed to
        // parseList unchanged.
        return IntentExtrasUtils.parseList(clazz, intent.getStringArrayListExtra(extraKey));
    }

    public static void setPaintAlphaScaled(float ratio, float baseAlpha, Paint paint) {
        // The product is truncated, not rounded: baseAlpha 255 with ratio 0.5 gives 127.
        paint.setAlpha((int) (baseAlpha * ratio));
    }

    public static void openUriIfResolvable(Context context, UriOpener opener) {
        PackageManager pm = context.getPackageManager();
        Uri uri = opener.getUri();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 65536);
        // Starts the activity only when some activity can handle the VIEW intent, so a URI with no
        // handler is ignored instead of raising ActivityNotFoundException.
        if (activities != null && !activities.isEmpty()) {
            context.startActivity(intent);
        }
    }

    public static void postViewAction(View view, int delayMillis) {
        ShimmerViewFinder.post(view, new ViewPostAction(view, delayMillis));
    }

    public static void setSpannableText(TextView textView, CharSequence text) {
        // SPANNABLE lets spans be added later to the text returned by getText.
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }

    public static void disableTextInput(WaEditText editText) {
        // A null edit text is skipped without error.
        if (editText != null) {
            editText.setInputEnabled(false);
        }
    }

    public static void resetContactPicker(ContactPickerFragment fragment) {
        fragment.pickerHelper.reset();
    }

    public static void postEvent(ChatSettings chatSettings, Object view, Object changeListener, int viewId) {
        chatSettings.dispatch(new SettingsEvent(view, viewId, changeListener));
    }

    public static void finishActivity(Object obj) {
        ((Activity) obj).finish();
    }

    public static void appendContactInfo(Object name, StringBuilder builder) {
        // Ends with the contact label, so the caller appends the contact value next; a null name
        // appends the text null.
        builder.append(name);
        builder.append(", contact=");
    }

    public static void executeTask(ThreadPoolExecutor executor, int flags) {
        executor.execute(new ClickRunnable(flags));
    }

    public static boolean intsEqual(int a, int b) {
        return a == b;
    }

    public static boolean isStringResourceEqual(Context context, String value, int resId) {
        // value must be non-null, and the comparison with the resource string is exact and
        // case-sensitive.
        return value.equals(context.getString(resId));
    }

    public static boolean isTagEqual(View view, String tag) {
        // Calling equals on tag returns false for a null view tag; tag itself must be non-null.
        return tag.equals(view.getTag());
    }

    public static boolean isTextEmpty(TextView textView) {
        // True for both null text and zero-length text.
        return TextUtils.isEmpty(textView.getText());
    }

    public static boolean isEqualToField(ChatInfo2 chatInfo2, Object obj) {
        return Checks2.isEqual(obj, chatInfo2.jid);
    }

    public static boolean isFlagEnabled(FeatureConfig config) {
        return config.isEnabled(4893);
    }

    public static boolean isEqualToValue(IncomingMessageEvent event, Object obj) {
        // obj must be non-null, or equals cannot be called.
        return obj.equals(event.key);
    }

    public static boolean setFlagAndReturnTrue(Toggle toggle) {
        // Returns true whether or not toggle is null.
        if (toggle != null) {
            toggle.setEnabled(true);
        }
        return true;
    }

    public static boolean isNotEqual(Object a, Object b) {
        return !Checks2.isEqual(a, b);
    }

    public static int[] newIntArray() {
        return new int[2];
    }

    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        // Same result as locationOnScreen: a fresh array with x in slot 0 and y in slot 1.
        view.getLocationOnScreen(location);
        return location;
    }

    public static Animator[] newAnimatorArray(Object anim2, Object anim1, int size, int insertIndex) {
        Object[] array = new Animator[size];
        // anim2 goes to insertIndex and anim1 to slot 1; with size 2 and insertIndex 0 this gives
        // [anim2, anim1]. size must be at least 2, and an insertIndex of 1 is overwritten by
        // anim1. Arguments that are not Animators throw ArrayStoreException.
        array[insertIndex] = anim2;
        array[1] = anim1;
        return (Animator[]) array;
    }

    /**
     * The activity's default view-model factory: the app's injecting factory.
     */
    public static ViewModelProvider.Factory getFactory(ActivityRef owner) {
        return owner.getDefaultViewModelProviderFactory();
    }

    public static android.view.View findView(android.view.View parent, int id) {
        // Returns null when neither parent nor any of its descendants has the id.
        return parent.findViewById(id);
    }

    /** The layout inflater of the view's context. */
    public static android.view.LayoutInflater getLayoutInflater(android.view.View view) {
        return android.view.LayoutInflater.from(view.getContext());
    }

    /** The context of the fragment's activity. */
    public static android.content.Context contextOf(androidx.fragment.app.Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return fragment.requireContext();
    }
}
