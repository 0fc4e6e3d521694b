/*
 * Shows the style tab: a header with a text input and a type spinner above a RecyclerView list,
 * fed to the TextListAdapterFragment base through getRecyclerView, getSpinner and createViewModel.
 * Typed text is trimmed and pushed into the StyleViewModel. A picked item's content is looked up
 * in that view model and logged on the shared MainViewModel with ClickType.STYLE. The fragment's
 * loading state is folded into the shared view model's pending-load counter, and a button
 * navigates to the suggestion screen.
 */
package gt.chat.assistant.ui.style;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FormSpinnerBinding;
import app.ui.binding.TextListBinding;
import app.feature.click.ClickType;
import app.main.viewmodel.MainViewModel;
import app.ui.base.ads.ListItem;
import app.ui.fragment.TextListAdapterFragment;
import app.ui.fragment.TextListViewModel;
import com.assistant.app.ui.base.viewmodel.FragmentViewModelFactoryProvider;
import com.assistant.app.ui.base.viewmodel.FragmentViewModelStoreProvider;
import com.assistant.app.ui.base.viewmodel.ViewModelStoreSupplier;
import app.ui.overview.StyleViewModel;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StyleFragment extends TextListAdapterFragment<TextListBinding, StyleViewModel> {
    public static final int ZERO = 0;

    public final Lazy viewModelLazy;
    public StyleFragment() {
        FragmentViewModelStoreProvider storeProvider = new FragmentViewModelStoreProvider(this);
        FragmentViewModelFactoryProvider factoryProvider = new FragmentViewModelFactoryProvider(this);
        // Resolved on first getValue, using the store from FragmentViewModelStoreProvider and the
        // factory from FragmentViewModelFactoryProvider; constructing the lazy does not yet touch
        // either.
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StyleViewModel.class), new ViewModelStoreSupplier(storeProvider), factoryProvider);
    }

    @Override
    public TextListBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(gt.chat.assistant.R.layout.fragment_style, container, false);
        // id of the view reported when a required view is absent
        int missingId = gt.chat.assistant.R.id.header_layout;
        View header = root.findViewById(gt.chat.assistant.R.id.header_layout);
        // The labeled block lets a missing RecyclerView jump to the root-level error below instead
        // of the header error.
        headerCheck: {
            if (header != null) {
                // Header children get their own missing-id tracker and are reported through the
                // header's resources, apart from root-level views.
                int missingHeaderId = gt.chat.assistant.R.id.edt_input;
                EditText input = header.findViewById(gt.chat.assistant.R.id.edt_input);
                if (input != null) {
                    missingHeaderId = gt.chat.assistant.R.id.spinner_type;
                    AppCompatSpinner spinner = header.findViewById(gt.chat.assistant.R.id.spinner_type);
                    if (spinner != null) {
                        FormSpinnerBinding headerBinding = new FormSpinnerBinding((LinearLayout) header, input, spinner);
                        RecyclerView recyclerView = root.findViewById(gt.chat.assistant.R.id.rv_style);
                        if (recyclerView != null) {
                            return new TextListBinding((LinearLayout) root, headerBinding, recyclerView);
                        }
                        // Example: header, input and spinner all found but rv_style absent sets
                        // missingId to rv_style and leaves the block, so the message names
                        // rv_style, not spinner_type.
                        missingId = gt.chat.assistant.R.id.rv_style;
                        break headerCheck;
                    }
                }
                // Reached when input or spinner is absent; e.g. input present and spinner absent
                // names spinner_type.
                String resourceName = header.getResources().getResourceName(missingHeaderId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // missingId is still header_layout here when the header itself was not found, or rv_style
        // after the break.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView rvStyle = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvStyle, "viewBinding.rvStyle");
        return rvStyle;
    }

    @Override
    public Spinner getSpinner() {
        AppCompatSpinner spinnerType = binding.headerLayout.spinner;
        Intrinsics.checkNotNullExpressionValue(spinnerType, "viewBinding.headerLayout.spinnerType");
        return spinnerType;
    }

    @Override
    public StyleViewModel createViewModel() {
        // ViewModelLazy caches its value, so every call returns the same StyleViewModel.
        return (StyleViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onItemSelected(ListItem.Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The selected item is mapped to its content string by the view model before it is logged.
        String content = getViewModel().findContent(data);
        getSharedViewModel().logContentSelected(content, ClickType.STYLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The suggested messages open from the style tab, on its own back stack.
        view.findViewById(gt.chat.assistant.R.id.btn_suggestion).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(gt.chat.assistant.R.id.action_styleFragment_to_suggestionFragment));

        StyleViewModel viewModel = getViewModel();
        // Tied to the view lifecycle owner, so this observer is removed when the view is destroyed
        // and added again when a new view is created.
        viewModel.isLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isLoading) {
                if (isLoading) {
                    getSharedViewModel().beginLoading();
                } else {
                    // Each true adds a pending load on the shared view model and each false
                    // removes one; e.g. with loadingCount at 2, one false drops it to 1 and
                    // loading stays on, and a second drops it to 0 and sets loading false.
                    MainViewModel sharedViewModel = getSharedViewModel();
                    // loading ends once no pending request is left
                    if (--sharedViewModel.loadingCount <= 0) {
                        // Clamping means a false with no matching start (0 becoming -1) resets the
                        // counter to 0 instead of leaving it negative.
                        sharedViewModel.loadingCount = 0;
                        sharedViewModel.loading.setValue(Boolean.FALSE);
                    }
                }
            }
        });

        TextView inputText = binding.headerLayout.input;
        Intrinsics.checkNotNullExpressionValue(inputText, "viewBinding.headerLayout.edtInput");
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                StyleViewModel viewModel = getViewModel();
                // The Editable can be null, so null and whitespace-only text both reach the view
                // model as the empty string; e.g. "  hi " becomes "hi".
                String string = s == null ? null : s.toString();
                String text = string == null ? null : StringsKt.trim(string).toString();
                if (text == null) {
                    text = "";
                }
                // Runs after every edit, so the view model receives each intermediate trimmed
                // value, not only the final one.
                viewModel.setInputText(text);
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
