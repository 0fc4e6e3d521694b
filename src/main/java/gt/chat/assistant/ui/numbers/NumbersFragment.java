/*
 * Turns typed digits into a list of styled variants mixed with native ads. inflateViewBinding
 * builds the binding from fragment_numbers by hand, including the input field inside layout_input.
 * onViewCreated wires NumbersAdapter with its click lambdas and observes both the view model's
 * items and the ads, re-merging them through insertAds whichever changes. Each edit of the input
 * field is trimmed and passed to NumbersViewModel.setQuery. The host must be MainActivity, whose
 * native ad controller it casts to.
 */
package gt.chat.assistant.ui.numbers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.assistant.app.ui.base.viewmodel.FragmentViewModelFactoryProvider;
import com.assistant.app.ui.base.viewmodel.FragmentViewModelStoreProvider;
import com.assistant.app.ui.base.viewmodel.ViewModelStoreSupplier;

import app.feature.ads.NativeAdViewModel;
import app.main.viewmodel.MainViewModel;
import app.ui.art.base.fragment.ViewBindingFragment;
import app.ui.binding.HistoryListBinding;
import app.ui.binding.InputFieldBinding;
import app.ui.decoration.SpacingItemDecoration;
import app.ui.fragment.ViewModelFactoryLookup;
import app.ui.fragment.ViewModelStoreLookup;
import app.ui.numbers.AddNumberLambda;
import app.ui.numbers.NumbersAdapter;
import app.ui.numbers.NumbersViewModel;
import app.ui.numbers.SelectNumberLambda;

import gt.chat.assistant.R;
import gt.chat.assistant.ui.main.MainActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Numbers tab: the typed digits rendered in every digit set.
 */
public final class NumbersFragment extends ViewBindingFragment<HistoryListBinding> {
    public NumbersAdapter numbersAdapter;

    /**
     * Fragment-scoped, created on the first getValue.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(NumbersViewModel.class),
            new ViewModelStoreSupplier(new FragmentViewModelStoreProvider(this)),
            new FragmentViewModelFactoryProvider(this));
    /**
     * The activity's MainViewModel, shared with the other tabs.
     */
    public final Lazy sharedViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreLookup(this), new ViewModelFactoryLookup(this));

    public final NumbersViewModel getViewModel() {
        return (NumbersViewModel) viewModel.getValue();
    }

    /**
     * Static and given the fragment, so code holding only the fragment can reach the activity's
     * view model.
     */
    public static MainViewModel getSharedViewModel(NumbersFragment fragment) {
        return (MainViewModel) fragment.sharedViewModel.getValue();
    }

    @Override
    public HistoryListBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_numbers, container, false);
        // edt_input is looked up inside layout_input, not from the root, so the field must sit
        // inside that layout.
        LinearLayout input = root.findViewById(R.id.layout_input);
        InputFieldBinding inputBinding = new InputFieldBinding(input, input.findViewById(R.id.edt_input));
        return new HistoryListBinding((LinearLayout) root, inputBinding, root.findViewById(R.id.rv_numbers));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Share goes through SelectNumberLambda, save through AddNumberLambda.
        numbersAdapter = new NumbersAdapter(new ArrayList<>());
        numbersAdapter.itemClickListener = new SelectNumberLambda(this);
        numbersAdapter.saveClickListener = new AddNumberLambda(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(numbersAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.rv_item_offset),
                getResources().getDimensionPixelSize(R.dimen.rv_edge_offset)));

        // Fails with ClassCastException under any other host activity.
        NativeAdViewModel nativeAdController = ((MainActivity) requireActivity()).getNativeAdController();
        // The emitted list is ignored; insertAds reads items itself along with the ads loaded so
        // far.
        getViewModel().items.observe(getViewLifecycleOwner(), list ->
                nativeAdController.insertAds(numbersAdapter, getViewModel().items, nativeAdController.nativeAds));
        // Covers ads that arrive after the numbers, merging them with the current items.
        nativeAdController.nativeAdsLiveData.observe(getViewLifecycleOwner(), ads ->
                nativeAdController.insertAds(numbersAdapter, getViewModel().items, ads));

        EditText input = binding.layoutInput.input;
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, and surrounding spaces are dropped: "  12 " becomes "12".
                // A null Editable becomes the empty query.
                getViewModel().setQuery(s == null ? "" : s.toString().trim());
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
