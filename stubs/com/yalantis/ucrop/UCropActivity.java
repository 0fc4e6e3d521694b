// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop), which cannot be had from Maven Central
// here. It shows no crop UI: it centre-crops the source image to the selected aspect ratio, scales
// it down to the max result size, writes a JPEG to the destination and returns at once.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    // Gesture values for UCrop.Options.setAllowedGestures
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private static final int JPEG_QUALITY = 90;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final Uri source = intent.getParcelableExtra(UCrop.EXTRA_SOURCE_URI);
        final Uri destination = intent.getParcelableExtra(UCrop.EXTRA_DESTINATION_URI);
        final Bundle extras = intent.getExtras();
        // Decoding can take a while for a camera photo, so it runs off the main thread.
        new Thread(() -> {
            Intent result = new Intent();
            int resultCode;
            try {
                if (source == null || destination == null) {
                    throw new IllegalArgumentException("Both the source and the destination Uri are required.");
                }
                crop(source, destination, extras);
                // Only the output Uri goes into the result. The real activity also returns the
                // crop's width, height, offsets and aspect ratio, and this stub's UCrop has no
                // methods to read those.
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
                resultCode = RESULT_OK;
            } catch (Exception | OutOfMemoryError e) {
                result.putExtra(UCrop.EXTRA_ERROR, e);
                resultCode = UCrop.RESULT_ERROR;
            }
            final int code = resultCode;
            runOnUiThread(() -> {
                setResult(code, result);
                finish();
            });
        }, "UCropActivity").start();
    }

    private void crop(Uri source, Uri destination, Bundle extras) throws IOException {
        ContentResolver resolver = getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode the image " + source);
        }
        int maxWidth = extras.getInt(UCrop.EXTRA_MAX_WIDTH);
        int maxHeight = extras.getInt(UCrop.EXTRA_MAX_HEIGHT);
        boolean limited = maxWidth > 0 && maxHeight > 0;

        // Subsample while even the short side stays above the larger limit, so any crop of the
        // decoded image still has enough pixels for the result.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        if (limited) {
            int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
            while (shortSide / (decode.inSampleSize * 2) >= Math.max(maxWidth, maxHeight)) {
                decode.inSampleSize *= 2;
            }
        }
        Bitmap bitmap;
        try (InputStream in = open(resolver, source)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode the image " + source);
        }

        // Camera photos are often stored sideways with an EXIF orientation; crop them upright.
        int rotation = readRotation(resolver, source);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        float[] ratio = selectedRatio(extras);
        if (ratio != null) {
            if ((float) width / height > ratio[0] / ratio[1]) {
                cropWidth = Math.max(1, Math.min(width, Math.round(height * ratio[0] / ratio[1])));
            } else {
                cropHeight = Math.max(1, Math.min(height, Math.round(width * ratio[1] / ratio[0])));
            }
        }
        Bitmap result = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);

        if (limited) {
            float scale = Math.min((float) maxWidth / cropWidth, (float) maxHeight / cropHeight);
            if (scale < 1f) {
                result = Bitmap.createScaledBitmap(result,
                        Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true);
            }
        }

        try (OutputStream out = resolver.openOutputStream(destination)) {
            if (out == null) {
                throw new FileNotFoundException("Cannot write to " + destination);
            }
            // The output is always JPEG at quality 90, the real library's defaults. This stub has
            // no options to change the format or quality.
            if (!result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot encode the cropped image");
            }
        }
    }

    /** x and y of the selected ratio, or null to keep the image's own ratio (0:0 or none set). */
    private static float[] selectedRatio(Bundle extras) {
        float[] xs = extras.getFloatArray(UCrop.EXTRA_RATIO_X);
        float[] ys = extras.getFloatArray(UCrop.EXTRA_RATIO_Y);
        int selected = extras.getInt(UCrop.EXTRA_RATIO_SELECTED);
        if (xs == null || ys == null || selected < 0 || selected >= xs.length || selected >= ys.length) {
            return null;
        }
        if (xs[selected] <= 0f || ys[selected] <= 0f) {
            return null;
        }
        return new float[]{xs[selected], ys[selected]};
    }

    /** Clockwise degrees from the EXIF orientation; 0 when the image has none or it is unreadable. */
    private static int readRotation(ContentResolver resolver, Uri source) {
        try (InputStream in = open(resolver, source)) {
            return new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }
}
