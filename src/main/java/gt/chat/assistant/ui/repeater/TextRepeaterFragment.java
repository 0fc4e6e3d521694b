/*
 * Repeats typed text and leaves the count and copy controls to RepeaterSpinnerController.
 * onViewCreated passes the controller the fragment-scoped TextRepeaterViewModel, the activity's
 * MainViewModel and the binding. A text watcher sends each edit to setInputText untrimmed, unlike
 * the numbers tab, so leading and trailing spaces are part of what gets repeated.
 */
package gt.chat.assistant.ui.repeater;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import com.assistant.app.ui.base.viewmodel.FragmentViewModelFactoryProvider;
import com.assistant.app.ui.base.viewmodel.FragmentViewModelStoreProvider;
import com.assistant.app.ui.base.viewmodel.ViewModelStoreSupplier;

import app.main.viewmodel.MainViewModel;
import app.ui.art.base.fragment.ViewBindingFragment;
import app.ui.binding.TextRepeaterBinding;
import app.ui.fragment.ViewModelFactoryLookup;
import app.ui.fragment.ViewModelStoreLookup;
import app.ui.repeater.NoOpStringLambda;
import app.ui.repeater.RepeaterSpinnerController;
import app.ui.repeater.TextRepeaterViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Text repeater tab: the typed text repeated the chosen number of times, with a copy button.
 */
public final class TextRepeaterFragment extends ViewBindingFragment<TextRepeaterBinding> {
    /**
     * Fragment-scoped, created on the first getValue.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(TextRepeaterViewModel.class),
            new ViewModelStoreSupplier(new FragmentViewModelStoreProvider(this)),
            new FragmentViewModelFactoryProvider(this));
    /**
     * The activity's MainViewModel, shared with the other tabs.
     */
    public final Lazy sharedViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreLookup(this), new ViewModelFactoryLookup(this));

    public final TextRepeaterViewModel getViewModel() {
        return (TextRepeaterViewModel) viewModel.getValue();
    }

    @Override
    public TextRepeaterBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Unlike the other tabs, the generated-style inflate builds the binding; the container is
        // passed for layout params only, with attachToRoot false.
        return TextRepeaterBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller gets the view lifecycle owner, so whatever it observes stops with the
        // view. NoOpStringLambda is passed as its string callback, so that callback does nothing
        // here.
        new RepeaterSpinnerController(requireContext(), getViewLifecycleOwner(), getViewModel(),
                (MainViewModel) sharedViewModel.getValue(), binding).bindControls(NoOpStringLambda.INSTANCE);
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is sent as typed, spaces included; a null Editable becomes the empty
                // string.
                getViewModel().setInputText(s == null ? "" : s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
