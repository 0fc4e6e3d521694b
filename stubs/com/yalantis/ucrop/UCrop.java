// Stand-in for com.yalantis.ucrop.UCrop (uCrop), which cannot be had from Maven Central here. It
// builds the request for UCropActivity (this stand-in's one, which crops without UI) and reads its
// result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

public final class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    // Intent extras shared with UCropActivity
    static final String EXTRA_SOURCE_URI = "com.yalantis.ucrop.stand_in.SOURCE_URI";
    static final String EXTRA_DESTINATION_URI = "com.yalantis.ucrop.stand_in.DESTINATION_URI";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.stand_in.OUTPUT_URI";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.stand_in.ERROR";
    static final String EXTRA_MAX_WIDTH = "com.yalantis.ucrop.stand_in.MAX_WIDTH";
    static final String EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.stand_in.MAX_HEIGHT";
    static final String EXTRA_RATIO_X = "com.yalantis.ucrop.stand_in.RATIO_X";
    static final String EXTRA_RATIO_Y = "com.yalantis.ucrop.stand_in.RATIO_Y";
    static final String EXTRA_RATIO_SELECTED = "com.yalantis.ucrop.stand_in.RATIO_SELECTED";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_SOURCE_URI, source);
        extras.putParcelable(EXTRA_DESTINATION_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The result is scaled down to fit within width x height; it is never scaled up. */
    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_WIDTH, width);
        extras.putInt(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    /** The result comes back to the activity's onActivityResult with request code REQUEST_CROP. */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    /** The cropped image, or null if the result carries none. */
    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Why the crop failed, or null if the result carries no error. */
    @SuppressWarnings("deprecation")
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static final class Options {
        final Bundle bundle = new Bundle();

        // Stored for completeness; the stand-in shows no crop UI, so it ignores them.
        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            bundle.putIntArray("com.yalantis.ucrop.stand_in.GESTURES", new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        /**
         * Like the gestures, the toolbar, status bar and widget colours are stored but never read.
         * The real library uses them to theme its crop screen.
         */
        public void setToolbarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.stand_in.TOOLBAR_COLOR", color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.stand_in.STATUS_BAR_COLOR", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("com.yalantis.ucrop.stand_in.TOOLBAR_WIDGET_COLOR", color);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("com.yalantis.ucrop.stand_in.FREE_STYLE_CROP", enabled);
        }

        /** The ratio at selectedByDefault is the one the crop uses. */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
            // An index outside the array is stored as given, and UCropActivity then keeps the
            // image's own ratio. The real library throws IllegalArgumentException when the index
            // is not below the number of ratios.
            float[] xs = new float[aspectRatios.length];
            float[] ys = new float[aspectRatios.length];
            for (int i = 0; i < aspectRatios.length; i++) {
                xs[i] = aspectRatios[i].getX();
                ys[i] = aspectRatios[i].getY();
            }
            bundle.putFloatArray(EXTRA_RATIO_X, xs);
            bundle.putFloatArray(EXTRA_RATIO_Y, ys);
            bundle.putInt(EXTRA_RATIO_SELECTED, selectedByDefault);
        }
    }
}
