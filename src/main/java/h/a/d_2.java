package h.a;

/** Provides the injector for Android components. */
public interface d_2 {
    /**
     * Activities of type h.a.e.a require the Application to implement this.
     */
    dagger.android.AndroidInjector<Object> a();
}
