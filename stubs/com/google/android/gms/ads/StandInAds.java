// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot be
// had from Maven Central here. This helper is the stand-in's own and not part of the real API: it
// posts callbacks to the main looper and shows the placeholder for full-screen ads.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    /** The code of every error the stand-in reports: a load it cannot serve or an ad it cannot show. */
    public static final int ERROR_CODE = 1;

    private static Handler mainHandler;

    private StandInAds() {
    }

    /** Runs the task on the main looper after the current message, as a real ad load would. */
    public static synchronized void postToMain(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    /** Null when the ad unit id can be served, otherwise the error a load reports. */
    public static LoadAdError checkAdUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(ERROR_CODE, "Invalid request: empty ad unit id.");
        }
        return null;
    }

    /**
     * Shows a plain "Ad" dialog over the activity in place of a full-screen ad. The callback gets
     * onAdShowedFullScreenContent when it opens and onAdDismissedFullScreenContent when it closes,
     * or onAdFailedToShowFullScreenContent if the activity can no longer show a window.
     */
    public static void showPlaceholder(Activity activity, final FullScreenContentCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(ERROR_CODE, "The activity cannot show the ad."));
            }
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Ad")
                .setMessage("Placeholder ad")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
