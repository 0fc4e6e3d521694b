package gt.chat.assistant;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import gt.chat.assistant.ads.AppOpenManager;
import app.di.provider.AppComponent;
import app.di.provider2.AppModule;
import app.di.provider2.ChatModule;
import app.feature.AppEventListener;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Runs once per process. It sets the ad request configuration, starts the Mobile Ads SDK, and then
 * creates the AppOpenManager.
 */
public final class ChatAssistantApp extends DaggerApplication {
    /**
     * Builds the application component. DaggerApplication injects this application with it the
     * first time the injector is needed, also if that is before onCreate.
     */
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return new AppComponent(new AppModule(), new ChatModule(), getApplicationContext(), null);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Register the test devices for ad requests
        final List<String> testDeviceIds = CollectionsKt.listOf(new String[]{"77F96BA5FBB5437994F8DD473637513D", "205BD69194080893400CB4E02822FF5A", "677501A1E0FD3394E98B918FAC6A889B"});
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        // Start the Mobile Ads SDK
        final AppEventListener onInitializationCompleteListener = AppEventListener.INSTANCE;
        MobileAds.initialize(this, onInitializationCompleteListener);
        // The constructor registers the manager for activity and process lifecycle callbacks, so
        // no reference needs to be kept here.
        new AppOpenManager(this);
    }
}
