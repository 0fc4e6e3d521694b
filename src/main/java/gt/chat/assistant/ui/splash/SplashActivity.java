/*
 * Inflates the splash layout, then on create starts the DetailViewModel's load-all-data request
 * and watches three LiveData streams of that view model. An events emission opens the tutorial and
 * closes the splash, isLoading shows or hides the progress bar, and a result emission raises a
 * non-cancelable error dialog whose OK button finishes the activity through FinishOnClickListener.
 * The view model is resolved lazily on the first getViewModel call, which onCreate makes only
 * after super.onCreate.
 */
package gt.chat.assistant.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressBinding;
import app.ui.art.base.ExceptionMessageMapper;
import app.ui.art.base.LiveDataSetter;
import app.ui.base.ViewBindingActivity;
import app.ui.base.ViewModelFactoryProvider;
import app.ui.base.ViewModelStoreProvider;
import app.ui.detail.DetailViewModel;
import app.ui.detail.LoadAllDataCoroutineKt;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import gt.chat.assistant.R;
import gt.chat.assistant.ui.tutorial.TutorialActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Splash screen that starts the initial data load and then either opens the tutorial or shows an
 * error dialog that closes the app screen.
 */
public final class SplashActivity extends ViewBindingActivity {
    public static final int INITIAL_INDEX = 0;

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.activity_splash, null, false);
        // id of the view reported when a required view is absent
        int missingId = R.id.iv_logo;
        AppCompatImageView logo = root.findViewById(R.id.iv_logo);
        // Before each lookup, missingId is moved to the view about to be sought, so the exception
        // names the first absent view; e.g. logo found but progress bar absent leaves missingId at
        // loading_progress.
        if (logo != null) {
            missingId = R.id.loading_progress;
            ProgressBar progressBar = root.findViewById(R.id.loading_progress);
            if (progressBar != null) {
                missingId = R.id.tv_app_name;
                AppCompatTextView appName = root.findViewById(R.id.tv_app_name);
                if (appName != null) {
                    return new ProgressBinding((ConstraintLayout) root, logo, progressBar, appName);
                }
            }
        }
        // Reached only when one of the three lookups returns null; getResourceName turns the
        // numeric id back into its package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DetailViewModel vm = getViewModel();
        // The request is launched before the observers below are registered; LiveData hands its
        // latest value to an observer once it becomes active, so an early emission is not lost.
        MutableLiveData<Unit> events = vm.events;
        kotlin.jvm.functions.Function2 requestBlock = LoadAllDataCoroutineKt.loadAllDataRequest(vm);
        // events is passed to LiveDataSetter as the sink for this request, and
        // ExceptionMessageMapper is passed for its failures.
        vm.launchRequest(requestBlock, new LiveDataSetter(events), ExceptionMessageMapper.INSTANCE);

        // Any emission opens the tutorial, which forwards to MainActivity once it has been seen.
        // finish() drops the splash from the back stack, so Back does not return here.
        getViewModel().events.observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                startActivity(new Intent(SplashActivity.this, TutorialActivity.class));
                finish();
            }
        });
        getViewModel().isLoading.observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // Unboxing here means a null emission would throw, so isLoading must only carry
                // true or false.
                boolean isLoading = (Boolean) value;
                ProgressBar progressBar = ((ProgressBinding) getBinding()).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loadingProgress");
                // INVISIBLE rather than GONE keeps the bar's space reserved in the layout.
                progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
            }
        });
        getViewModel().result.observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // The emitted value itself is ignored: any result emission shows the same fixed
                // error title and message.
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, R.style.AppTheme_AlertDialog);
                builder.setTitle(R.string.error);
                // Not cancelable, so Back or a touch outside cannot dismiss it; OK is the only way
                // out, and it finishes the activity.
                builder.setCancelable(false);
                FinishOnClickListener listener = new FinishOnClickListener(SplashActivity.this);
                builder.setPositiveButton(android.R.string.ok, listener);
                builder.setMessage(R.string.message_data_load_failed);
                builder.create().show();
            }
        });
    }

    public final kotlin.Lazy viewModelLazy;
    /**
     * ViewModelLazy caches the instance, so the repeated calls in onCreate all return the same
     * DetailViewModel.
     */
    public final DetailViewModel getViewModel() {
        return (DetailViewModel) viewModelLazy.getValue();
    }
    public SplashActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // Built here but only resolved on first getValue, because the activity's ViewModelStore
        // cannot be used before the activity is attached.
        this.viewModelLazy = new ViewModelLazy<DetailViewModel>(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailViewModel.class), storeProvider, factoryProvider);
    }
}
