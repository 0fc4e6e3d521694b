/*
 * Boots the app inside a Robolectric test the way a device process would, and records each screen
 * it reaches. start creates the Application's content providers first, then follows the launcher
 * intent. Each activity is built and set up, settle runs the main looper until the app starts
 * another activity or goes quiet, and save draws the activity's window to a PNG. The intent that
 * settle returns drives the next round, so the loop ends only when a screen starts nothing
 * further.
 */
package gt.chat.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import gt.chat.assistant.ui.main.MainActivity;
import gt.chat.assistant.ui.tutorial.TutorialActivity;

/**
 * Starts the app as Android would, with Robolectric as the host: the manifest's Application and
 * content providers, then its launcher activity, following every activity the app opens until it
 * settles on MainActivity.
 * Each screen is saved as a PNG under target/screens.
 *
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());
        // Android creates the manifest's content providers (androidx-startup's among them) as the
        // process starts; Robolectric does not.
        for (ProviderInfo provider : application.getPackageManager().getPackageInfo(application.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            // Creating each provider with its ProviderInfo lets it see its authority and
            // meta-data. A manifest name that is not on the classpath, or is not a
            // ContentProvider, throws and fails the test.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // The launcher intent names its activity explicitly, and the loop below relies on that
        // when it reads getComponent.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        int screen = 0;
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible, so its first
            // layout exists before the looper runs.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("-> " + type.getSimpleName());
            // The screen counts as settled after up to three seconds of quiet on the looper; a
            // started activity ends the wait early.
            intent = settle(3000);
            // The screen is saved after settle so that work posted during the wait is drawn;
            // numbering starts at 1.
            save(activity, ++screen);
            // On a first run the tutorial waits for the user: tap Next through its pages as they would.
            if (intent == null && activity instanceof TutorialActivity) {
                System.out.println("   (first run: tapping Next through the tutorial)");
                View next = activity.findViewById(R.id.btn_next);
                // The loop stops when a click leads to a started activity. It also stops when the
                // tutorial finishes itself without starting one, which leaves intent null and ends
                // the outer loop too.
                while (intent == null && !activity.isFinishing()) {
                    next.performClick();
                    // Each page gets a shorter quiet time, since one click only needs the page
                    // change to run.
                    intent = settle(500);
                }
            }
        }
        // activity is the last one built, and the message tells whether the chain ended on the
        // main screen.
        System.out.println(activity instanceof MainActivity
                ? "Settled on MainActivity." : "Stopped on " + activity.getClass().getSimpleName());
    }

    /**
     * Runs the main looper, as a device would, until the app opens another activity or has been
     * quiet for a while; returns the intent of the activity it opened, or null.
     */
    private static Intent settle(long quietMillis) throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        // The deadline is measured in real time, not in looper time.
        long quietUntil = System.currentTimeMillis() + quietMillis;
        while (System.currentTimeMillis() < quietUntil) {
            // Each round advances the looper's clock by 50 ms and runs what is due, then sleeps 50
            // ms of real time so background threads can post results. With 3000 ms that is at most
            // 60 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // reported only once.
            Intent started = shadowOf(application).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force a 1080 by 1920 pixel window whatever the test display is, so every
        // PNG has the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // draw renders the laid-out tree into the bitmap; the native graphics mode set on the
        // class makes the pixels real.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Screen 3 of a TutorialActivity becomes 03-TutorialActivity.png, so the files sort in the
        // order they were visited.
        File file = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen saved: " + file.getPath());
    }
}
