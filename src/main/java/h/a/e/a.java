package h.a.e;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.helpers.UiHelpers;

/**
 * Activity that injects itself through the application's injector before {@code super.onCreate}.
 */
public abstract class a extends AppCompatActivity implements h.a.d_2 {

    public dagger.android.DispatchingAndroidInjector<Object> injector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        // Creating such an activity fails at once if the Application does not provide the
        // injector.
        if (!(application instanceof h.a.d_2)){
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.getClass().getCanonicalName(), h.a.d_2.class.getCanonicalName()));
        }

        h.a.d_2 applicationInjector = (h.a.d_2) application;

        dagger.android.AndroidInjector<Object> injector = applicationInjector.a();

        UiHelpers.checkNotNull(
                injector, "%s.androidInjector() returned null", applicationInjector.getClass());

        // Injection runs before super.onCreate, so injected fields are already set during the
        // superclass's creation work.
        injector.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public dagger.android.AndroidInjector<Object> a() {
        // Holds the value set by injection; null before onCreate.
        return injector;
    }
}
