package gt.chat.assistant;

import android.os.RemoteException;

import app.injection.android.InjectingApplication;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.util.AdsUtil;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdapterInitializer;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsSingletons;
import com.google.android.gms.internal.ads.DefaultInitializationStatus;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.InitializationCompleteNotifier;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.UiThreadUtil;

import gt.chat.assistant.ads.AppOpenManager;
import app.feature.AppEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Runs once per process. It sets the ad request configuration, starts the Mobile Ads SDK, and then
 * creates the AppOpenManager.
 */
public final class ChatAssistantApp extends InjectingApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // Register the test devices for ad requests
        final List<String> testDeviceIds = CollectionsKt.listOf(new String[]{"77F96BA5FBB5437994F8DD473637513D", "205BD69194080893400CB4E02822FF5A", "677501A1E0FD3394E98B918FAC6A889B"});
        ArrayList<String> testDeviceIdList = new ArrayList<>();
        testDeviceIdList.clear();
        testDeviceIdList.addAll(testDeviceIds);
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, testDeviceIdList);
        MobileAdsSettingManager configurationManager = MobileAdsSettingManager.getInstance();
        Objects.requireNonNull(configurationManager);
        AdsUtil.checkArgument(true, "Null passed to setRequestConfiguration.");
        // The configuration is swapped under the manager's lock, the same lock the initialization
        // block below takes, so the two cannot interleave.
        synchronized (configurationManager.lock) {
            RequestConfiguration previousConfiguration = configurationManager.requestConfiguration;
            configurationManager.requestConfiguration = requestConfiguration;
            if (configurationManager.remoteManager != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }

        // Start the Mobile Ads SDK
        final AppEventListener onInitializationCompleteListener = AppEventListener.INSTANCE;
        final MobileAdsSettingManager initializationManager = MobileAdsSettingManager.getInstance();
        // There are three cases. If initialization is in progress, the listener only joins the
        // queue. If it has already finished, nothing is started and the listener is not added.
        // Otherwise this call starts initialization.
        synchronized (initializationManager.lock) {
            if (initializationManager.isInitializing) {
                MobileAdsSettingManager.getInstance().listeners.add(onInitializationCompleteListener);
            } else if (initializationManager.isInitialized) {
                initializationManager.getInitializationStatus();
            } else {
                // This is set before any remote call, so a second caller entering the lock only
                // queues its listener instead of starting again.
                initializationManager.isInitializing = true;
                MobileAdsSettingManager.getInstance().listeners.add(onInitializationCompleteListener);
                try {
                    if (AdapterInitializer.instance == null) {
                        // A single adapter initializer is created lazily and reused.
                        AdapterInitializer.instance = new AdapterInitializer();
                    }
                    AdapterInitializer.instance.initialize(this, null);
                    initializationManager.ensureRemoteManager(this);
                    // The initialization callback and the adapter creator are attached before
                    // initialize() and start() are called.
                    initializationManager.remoteManager.setInitializationCallback(new InitializationCallback(initializationManager));
                    initializationManager.remoteManager.setAdapterCreator(new AdapterCreator());
                    initializationManager.remoteManager.initialize();
                    initializationManager.remoteManager.start(null, new ObjectWrapper<>(null));
                    Objects.requireNonNull(initializationManager.requestConfiguration);
                    Objects.requireNonNull(initializationManager.requestConfiguration);
                    AdsFlags.initialize(this);
                    Flag<Boolean> initializationFlag = AdsFlags.INITIALIZATION_FLAG;
                    // When the flag is off and the version string does not end in "0", SDK
                    // initialization is skipped for this session. A default status is set, and the
                    // listener is still notified. The notice is posted to the UI thread handler,
                    // so it runs after onCreate returns.
                    if (!AdsSingletons.INSTANCE.flagReader.read(initializationFlag).booleanValue()
                            && !initializationManager.getVersionString().endsWith("0")) {
                        AdsUtil.logMessage("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        initializationManager.initializationStatus = new DefaultInitializationStatus(initializationManager);
                        UiThreadUtil.handler.post(new InitializationCompleteNotifier(initializationManager, onInitializationCompleteListener));
                    }
                } catch (RemoteException e3) {
                    // The exception is logged and not rethrown. isInitializing stays true, so
                    // later calls only add listeners.
                    AdsUtil.logError("MobileAdsSettingManager initialization failed", e3);
                }
            }
        }
        // The constructor registers the manager for activity and process lifecycle callbacks, so
        // no reference needs to be kept here.
        new AppOpenManager(this);
    }
}
