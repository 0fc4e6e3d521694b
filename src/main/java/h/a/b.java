package h.a;

import android.app.Application;
import android.content.Context;

import gt.chat.assistant.ChatAssistantApp;

import app.di.provider.AppComponent;
import app.di.provider2.AppModule;
import app.di.provider2.ChatModule;

public abstract class b extends Application implements d_2 {

    public volatile dagger.android.DispatchingAndroidInjector<Object> injector;

    /**
     * Builds the application component and injects this application the first time it is needed.
     */
    public final void b() {
        // e is volatile, so this unlocked check sees a fully published injector; the second check
        // inside the lock stops a double build.
        if (injector != null) return;
        synchronized (this) {
            if (injector != null) return;

            ChatAssistantApp context = (ChatAssistantApp)this;
            Context applicationContext = context.getApplicationContext();
            new AppComponent(new AppModule(),new ChatModule(), applicationContext, null).inject(this);

            // Injecting this application is what sets e; if it is still null, the component did
            // not inject it.
            if (injector == null) {
                throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
            }
        }
    }

    @Override
    public dagger.android.AndroidInjector<Object> a() {
        // Builds on demand, so this also works if called before onCreate.
        this.b();
        return injector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.b();
    }
}
