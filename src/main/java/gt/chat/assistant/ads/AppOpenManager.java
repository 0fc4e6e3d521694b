/*
 * Loads and shows an AdMob app-open ad whenever the app process comes to the foreground. The
 * constructor registers for activity callbacks, which track MainActivity as the host activity, and
 * for process lifecycle events. ON_START and ON_RESUME both call showAdIfAvailable. It shows a
 * cached, unexpired ad on MainActivity, or else starts a load through loadAd. When a shown ad is
 * dismissed or fails to show, the ad is dropped and the next one is requested. If showOnResume is
 * set, a freshly loaded ad is shown at once. Destroying MainActivity sets showOnResume again.
 */
package gt.chat.assistant.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import gt.chat.assistant.ChatAssistantApp;
import gt.chat.assistant.R;
import gt.chat.assistant.ui.main.MainActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    /**
     * Static, so the flag is shared by every instance of this class.
     */
    public static boolean isShowingAd;
    // Time the current ad was loaded, to avoid showing an expired ad
    public long loadTimeMillis;

    public final ChatAssistantApp application;
    public Activity currentActivity;
    /**
     * While true, the next successful load shows its ad immediately instead of waiting for a
     * foreground event.
     */
    public boolean showOnResume;

    public AppOpenManager(ChatAssistantApp myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");

        // Starts true so the first ad loaded after launch is shown as soon as it arrives.
        showOnResume = true;
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onResume");
    }

    /**
     * Request an ad
     */
    public final void loadAd() {
        // A load starts only when no usable ad is cached and none is in flight. Repeated calls
        // during a pending load, or while an ad under 14,400,000 ms old is held, do nothing.
        if (!isAdAvailable() && !isLoadingAd) {
            isLoadingAd = true;
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");

                    appOpenAd = ad;
                    // Wall-clock time, so expiry in isAdAvailable follows the device clock.
                    loadTimeMillis = (new Date()).getTime();
                    isLoadingAd = false;
                    // The flag is cleared even if showing did not happen, for example when
                    // currentActivity is null; the ad then stays cached for the next foreground
                    // event.
                    if (showOnResume) {
                        showAdIfAvailable();
                        showOnResume = false;
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");

                    isLoadingAd = false;
                    Log.e("AppOpenManager", Intrinsics.stringPlus("loadAdError: ", loadAdError.getMessage()));
                }
            };
            Application context = application;
            String adUnitId = context.getString(R.string.admob_app_open_ad_id);
            // The request asks for portrait app-open ads using the unit id from the string
            // resources.
            AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // An ad expires four hours after it was loaded
        return appOpenAd != null && new Date().getTime() - loadTimeMillis < 4 * 3600000L;
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public final void showAdIfAvailable() {
        // All three conditions must hold. In every other case the call only falls through to
        // loadAd, which itself skips when an ad is cached or loading.
        if (!isShowingAd && isAdAvailable() && currentActivity != null) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Intrinsics.checkNotNullParameter(adError, "adError");
                            // The failed ad is dropped, so the next one is fetched instead of
                            // retrying this one.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }
                    };
            // The callback is attached before show so dismissal and failure are both caught.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Set before show and kept until dismissal, so an ON_RESUME right after ON_START does not
            // show the same ad again.
            isShowingAd = true;
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only MainActivity matters. Its destruction drops the host reference and the cached ad,
        // and re-arms the immediate show for the next load.
        if (activity instanceof MainActivity) {
            currentActivity = null;
            appOpenAd = null;
            showOnResume = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof MainActivity) {
            // The host is recorded on both start and resume, so either lifecycle step is enough
            // for an ad to have an activity to show on.
            currentActivity = activity;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof MainActivity) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
