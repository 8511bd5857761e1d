/*
 * Gathers one-line static helpers that build Android graphics, animation and view objects and do
 * small size arithmetic on views and collections. They also cast values taken from iterators,
 * lists, references and async operations to the type a caller expects. The methods keep no shared
 * state and need no call order, and most forward to a single constructor or call. Every cast
 * throws ClassCastException when the value has another runtime type, while null values pass
 * through.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Iterator;

public final class ViewFactory {
    public static float getDimenAsFloat(Resources resources, int id) {
        // getDimensionPixelSize rounds to whole pixels, and a nonzero size never comes out as
        // zero, so the returned float is always integral.
        return (float) resources.getDimensionPixelSize(id);
    }

    public static float getViewWidth(View view) {
        return (float) view.getWidth();
    }

    public static int getDimenAsInt(Resources resources, int id) {
        // Unlike getDimenAsFloat, this truncates the raw dimension toward zero instead of
        // rounding, so 10.7px gives 10.
        return (int) resources.getDimension(id);
    }

    public static int addPaddingTop(View view, int acc) {
        return acc + view.getPaddingTop();
    }

    public static int subtractViewTop(View view, int total) {
        return total - view.getTop();
    }

    public static int subtractMeasuredHeight(View view, int total) {
        return total - view.getMeasuredHeight();
    }

    public static int subtractMeasuredWidth(View view, int total) {
        return total - view.getMeasuredWidth();
    }

    public static int getLastIndex(AbstractCollection collection) {
        // Gives -1 for an empty collection, so callers must check for that before using the result
        // as an index.
        return collection.size() - 1;
    }

    public static int getIndexFromEnd(AbstractCollection collection, int offset) {
        // Size minus offset: with 5 elements, an offset of 1 gives 4, the last index, and an
        // offset of 0 gives 5, one past the end.
        return collection.size() - offset;
    }

    public static AnimatorSet newAnimatorSet() {
        return new AnimatorSet();
    }

    public static ValueAnimator newFloatValueAnimator(float[] values, float secondValue) {
        // Overwrites slot 1 of the caller's array before building the animator. The array needs at
        // least two slots (newFloatArray supplies exactly two), and the caller sees the new value.
        values[1] = secondValue;
        return ValueAnimator.ofFloat(values);
    }

    public static Bitmap createArgbBitmap(int width, int height) {
        // ARGB_8888 stores four bytes per pixel, so a 100x100 bitmap takes 40,000 bytes.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public static Canvas newCanvas(Bitmap bitmap) {
        // The canvas draws straight into the given bitmap, which must be mutable.
        return new Canvas(bitmap);
    }

    public static PointF newPointF(float x, float y) {
        return new PointF(x, y);
    }

    public static RectF newRectF(float left, float top, float right, float bottom) {
        return new RectF(left, top, right, bottom);
    }

    public static BitmapDrawable newBitmapDrawable(Resources resources, Bitmap bitmap) {
        return new BitmapDrawable(resources, bitmap);
    }

    public static ColorDrawable newColorDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static Uri getUriAt(AbstractList list, int index) {
        return (Uri) list.get(index);
    }

    public static SpannableString newSpannableString(CharSequence text) {
        return new SpannableString(text);
    }

    public static TypedValue newTypedValue() {
        return new TypedValue();
    }

    public static ViewGroup getParentViewGroup(View view) {
        // Throws ClassCastException when the parent is not a ViewGroup; a detached view's null
        // parent comes back as null.
        return (ViewGroup) view.getParent();
    }

    public static ViewStub findViewStub(View view, int id) {
        // Casts the finder's result; a view of another type under this id throws
        // ClassCastException.
        return (ViewStub) ShimmerViewFinder.find(view, id);
    }

    public static AlphaAnimation newAlphaAnimation(float from, float to) {
        return new AlphaAnimation(from, to);
    }

    public static FrameLayout newFrameLayout(Context context) {
        return new FrameLayout(context);
    }

    public static ProgressBar findProgressBar(View view, int id) {
        return (ProgressBar) ShimmerViewFinder.find(view, id);
    }

    public static FragmentTransaction newPresenter(FragmentManager holder) {
        // Only opens the transaction; the caller must add operations and commit it.
        return holder.beginTransaction();
    }

    public static ActivityStoreOwner nextElement(Iterator iterator) {
        // Throws NoSuchElementException when the iterator is exhausted, and ClassCastException on
        // an element of another type.
        return (ActivityStoreOwner) iterator.next();
    }

    public static LiveDataHolder newHelper() {
        return new LiveDataHolder();
    }

    public static CompositeHelper newCompositeHelper(Callable callable1, Callable callable2, Callable callable3, Callback callback) {
        return new CompositeHelper(callable1, callable2, callable3, callback);
    }

    public static PairHelper newPairHelper(ProcessHelper helper1, ViewOwner helper2) {
        return new PairHelper(helper1, helper2);
    }

    /** The view-model provider of the fragment whose view models the factory makes. */
    public static PairHelper newPairHelper(ProcessHelper factory, androidx.fragment.app.Fragment owner) {
        // Passes owner first and factory second, the reverse of this method's own parameter order;
        // the ViewOwner overload above keeps its order.
        return new PairHelper(owner, factory);
    }

    public static RecyclerView findRecyclerView(ComponentActivity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    public static Element nextEntry(Iterator iterator) {
        return (Element) iterator.next();
    }

    public static ChatKey getStateValue(ExplainerViewModelRef ref) {
        // Unchecked cast of the reference's current value; a null value is returned as null.
        return (ChatKey) ref.getValue();
    }

    public static Entry nextNode(Iterator iterator) {
        return (Entry) iterator.next();
    }

    public static IncomingMessageEvent getHolderResult(AsyncOperation operation) {
        return (IncomingMessageEvent) operation.getResult();
    }

    public static NonNullLiveData newWrappedObject(Object obj) {
        return new NonNullLiveData(obj);
    }

    public static SelectionView getOptionalValue(ExplainerViewModelRef ref) {
        return (SelectionView) ref.getValue();
    }

    public static ContextUnwrapper newContextUnwrapper(ActivityStoreOwner owner) {
        return new ContextUnwrapper(owner);
    }

    public static Boolean getBooleanResult(AsyncOperation operation) {
        // Returns a boxed Boolean; unboxing a null result at the call site throws
        // NullPointerException.
        return (Boolean) operation.getResult();
    }

    public static float[] newFloatArray() {
        // Two slots, the size that newFloatValueAnimator writes into at index 1.
        return new float[2];
    }

    public static Object[] newEmptyObjectArray() {
        // Allocates a new zero-length array on every call.
        return new Object[0];
    }


    /** A view-model provider for the owner that builds with the holder's factory. */
    public static androidx.lifecycle.ViewModelProvider getViewModelProvider(ViewModelProviderHolder holder, androidx.lifecycle.ViewModelStoreOwner owner) {
        return holder.providerFor(owner);
    }

    /** The view-model provider of the activity whose view models the factory makes. */
    public static PairHelper newPairHelper(ProcessHelper factory, FragmentActivityBase owner) {
        // Same owner-then-factory argument order as the Fragment overload.
        return new PairHelper(owner, factory);
    }

    /** The component holder of the fragment. */
    public static ContextUnwrapper newViewHolderWrapper(ActivityStoreOwner fragment) {
        // Does the same as newContextUnwrapper; both build a ContextUnwrapper around the given
        // owner.
        return new ContextUnwrapper(fragment);
    }
}
