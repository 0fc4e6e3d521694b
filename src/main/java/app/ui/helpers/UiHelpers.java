/*
 * Each helper is independent and keeps no state between calls; they share only the R resources and
 * the binding listener classes. The nav host lookup adds a fragment synchronously on first use and
 * reuses it after that. showSnackbar walks up the view tree to pick a parent before creating the
 * snackbar.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.fragment.app.FragmentManager;

import gt.chat.assistant.R;

import app.ui.binding2.ItemSelectedListener;
import app.ui.binding2.SeekBarChangeListener;
import app.ui.binding2.SeekBarNoOpStartAction;
import app.ui.binding2.SeekBarNoOpStopAction;
import app.ui.binding2.ViewClickListener;
import app.ui.decoration.BitmapLaunchBlock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers for nav host lookup, view bitmaps, point math, share intents,
 * dp conversion, adapters and snackbars.
 */
public final class UiHelpers {
    // region Navigation Helpers
    public static final androidx.navigation.fragment.NavHostFragment getOrAddNavHost(
            FragmentManager fragmentManager,
            String tag,
            int navGraphId,
            int containerId) {
        // Looks the fragment up by tag first, so repeated calls with the same tag reuse one host
        // instead of stacking copies.
        Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        if (existingFragment == null) {
            Bundle bundle = null;
            // A navGraphId of 0 adds a host with no arguments, so no graph id is stored for it.
            if (navGraphId != 0) {
                bundle = new Bundle();
                bundle.putInt("android-support-nav:fragment:graphId", navGraphId);
            }
            androidx.navigation.fragment.NavHostFragment navHostFragment = new androidx.navigation.fragment.NavHostFragment();
            if (bundle != null) {
                navHostFragment.setArguments(bundle);
            }
            // commitNow runs the transaction synchronously, so the next findFragmentByTag with
            // this tag already sees the new host.
            fragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commitNow();
            return navHostFragment;
        } else {
            // A fragment of another type under this tag makes this cast throw ClassCastException.
            return (androidx.navigation.fragment.NavHostFragment) existingFragment;
        }
    }
    // endregion

    // region Image Helpers
    public static final Bitmap createViewBitmap(final View view) {
        // Sized from the view's current width and height, so the view must already be laid out. A
        // zero size makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
    // endregion

    // region Other Helpers
    public static final void launchInLifecycle(androidx.lifecycle.LifecycleOwner lifecycleOwner,
                                               Context context,
                                               Bitmap screenShot) {
        // runs the block in the owner's lifecycle scope
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapLaunchBlock(context, screenShot));
    }

    /**
     * Treats pointF as a center. The halves use int division, so a 101 px wide view shifts x by
     * 50, taking 200 to 150.
     */
    public static final PointF toTopLeft(PointF pointF, View view) {
        return new PointF(
                pointF.x - view.getWidth() / 2,
                pointF.y - view.getHeight() / 2);
    }

    /**
     * Mirror of toTopLeft that adds the truncated halves, so x = 200 becomes 250 for the same 101
     * px view.
     */
    public static final PointF toBottomRight(PointF pointF, View view) {
        return new PointF(
                pointF.x + view.getWidth() / 2,
                pointF.y + view.getHeight() / 2);
    }

    /**
     * Asks the package manager which activities handle a mailto ACTION_SENDTO. For each of their
     * packages it makes one copy of the caller's intent, aimed at that package.
     */
    public static Intent createEmailChooser(Context context, Intent intent, CharSequence title) {
        Stack<Intent> targetedShareIntents = new Stack<>();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","info@domain.com", null));
        final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(emailIntent, 0);
        for (ResolveInfo resolveInfo : activities) {
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(resolveInfo.activityInfo.packageName);
            targetedShareIntents.add(targetedIntent);
        }
        if(!targetedShareIntents.isEmpty()) {
            // The first copy added becomes the chooser's target, and the rest go in
            // EXTRA_INITIAL_INTENTS. With apps A, B and C, A's copy is the target and B and C are
            // offered beside it.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), title);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
            return chooserIntent;
        }
        // When no email app matches, the chooser wraps the caller's intent unchanged.
        return Intent.createChooser(intent, title);
    }

    public static final int dpToPx(int dp, Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Scale is densityDpi / 160, e.g. 52 dp at 440 dpi is 52 * 2.75 = 143.0 before
        // roundToInt.
        return kotlin.math.MathKt.roundToInt(((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT) * dp);
    }

    public static final void setRepeatingBackground(TextView textView, @DrawableRes int drawable) {
        // The drawable is decoded as a bitmap and tiled in both directions by a shader on the text
        // paint. The glyphs are then filled with the repeated image rather than a flat color.
        Bitmap bitmap = BitmapFactory.decodeResource(textView.getResources(), drawable);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.getPaint().setShader(bitmapShader);
    }

    public static <K, V> LinkedHashMap<K, V> createLinkedHashMap(int size)
    {
        // Picks a capacity that holds size entries under the default 0.75 load factor without a
        // resize. Size 2 gives 3, size 12 gives 12 / 0.75 + 1 = 17, and sizes from 2^30 up are
        // capped at Integer.MAX_VALUE.
        return new LinkedHashMap<>((size < 3) ? size + 1 :
                (size < (1 << 30)) ? (int) (size / 0.75F + 1.0F) :
                        Integer.MAX_VALUE);
    }
    // endregion

    public static final boolean hasFlags(int actual, int flag) {
        // True only when every bit of flag is set in actual. With actual 0b0110, flag 0b0100 gives
        // true and flag 0b0101 gives false; a flag of 0 always gives true.
        return (actual & flag) == flag;
    }

    // region Adapters
    public static final <T> void replaceAdapterItems(ArrayAdapter<T> arrayAdapter, List<? extends T> item) {
        // Clears first so the adapter ends up holding exactly the given items, then notifies once
        // after both changes.
        arrayAdapter.clear();
        arrayAdapter.addAll(item);
        arrayAdapter.notifyDataSetChanged();
    }
    public static void setOnItemSelected(Spinner spinner, Function1<? super Integer, kotlin.Unit> onSelected) {
        // The Kotlin callback is wrapped in ItemSelectedListener, which replaces any listener
        // already set on the spinner.
        spinner.setOnItemSelectedListener(new ItemSelectedListener(onSelected));
    }

    public static void setSeekBarListener(
            SeekBar seekBar,
            Function1 onStartTrackingTouch,
            Function1 onStopTrackingTouch,
            Function3 onProgressChanged,
            int isDefaultFunctionality/*bit mask*/
    ) {
        // each bit selects one no-op callback; an unset bit keeps the caller's callback
        onStartTrackingTouch = (isDefaultFunctionality & 1) != 0 ? SeekBarNoOpStartAction.INSTANCE : onStartTrackingTouch;
        // Mask 3 swaps in both no-ops, and mask 0 keeps both of the caller's callbacks.
        // onProgressChanged is always the caller's, whatever the mask.
        onStopTrackingTouch = (isDefaultFunctionality & 2) != 0 ? SeekBarNoOpStopAction.INSTANCE : onStopTrackingTouch;
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(onProgressChanged, onStartTrackingTouch, onStopTrackingTouch));
    }
    // endregion

    public static final void showSnackbar(
            View view,
            String snackbarText,
            int timeShowingMs,
            kotlin.jvm.functions.Function0<kotlin.Unit> onReloadAction) {

        // A reload action forces an indefinite snackbar and ignores timeShowingMs, so the snackbar
        // stays until dismissed.
        int timeShowing = onReloadAction != null
                ? Snackbar.LENGTH_INDEFINITE
                : timeShowingMs;

        ViewGroup view2 = null;

        // same steps as Snackbar.make: find a parent, inflate the content, set text and duration
        View RETRIEVABLE_OR_THROW_VIEW = view;
        // A CoordinatorLayout, or the FrameLayout with id android.R.id.content, ends the walk at
        // once. Any other FrameLayout is remembered and the walk goes on, so the outermost one
        // wins when neither is found. For a view inside FrameLayout A inside FrameLayout B, B is
        // used.
        while (true) {
            if (RETRIEVABLE_OR_THROW_VIEW instanceof CoordinatorLayout) {
                view2 = (ViewGroup) RETRIEVABLE_OR_THROW_VIEW;
                break;
            }
            if (RETRIEVABLE_OR_THROW_VIEW instanceof FrameLayout) {
                if (RETRIEVABLE_OR_THROW_VIEW.getId() == android.R.id.content) {
                    view2 = (ViewGroup) RETRIEVABLE_OR_THROW_VIEW;
                    break;
                } else {
                    // A FrameLayout that is not the system content view.
                    // We'll use this in the absence of anything better
                    view2 = (ViewGroup) RETRIEVABLE_OR_THROW_VIEW;
                }
            }

            final ViewParent parent = RETRIEVABLE_OR_THROW_VIEW.getParent();
            // A parent that is not a View, such as the window root, ends the walk with whatever
            // candidate was last recorded.
            RETRIEVABLE_OR_THROW_VIEW = parent instanceof View ? (View) parent : null;

            if (RETRIEVABLE_OR_THROW_VIEW == null) {
                break;
            }
        }

        // Reached only when the path to the root held no CoordinatorLayout and no FrameLayout.
        if (view2 == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }

        // The chosen parent and the computed duration go to Snackbar.make. When a reload action is
        // present, it gets the R.string.reload label and runs onReloadAction through
        // ViewClickListener. show is called last.
        Snackbar snackbar = Snackbar.make(view2, snackbarText, timeShowing);
        if (onReloadAction != null) {
            snackbar.setAction(R.string.reload, new ViewClickListener(onReloadAction));
        }
        snackbar.show();
    }
}
