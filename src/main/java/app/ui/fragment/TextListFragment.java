/*
 * Base fragment for a screen with an option spinner above a RecyclerView of texts mixed with
 * native ads. Subclasses supply the views, the adapter and their own TextListViewModel.
 * onViewCreated wires the adapter, spacing, spinner and observers, then asks the view model to
 * load. Changes to the item list and newly loaded ads both go to the host activity's native ad
 * controller. MainViewModel lives in the activity's store, so fragments of that activity share one
 * instance.
 */
package app.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.feature.ads.NativeAdViewModel;
import app.main.viewmodel.MainViewModel;
import app.ui.art.base.fragment.ViewBindingFragment;
import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;
import app.ui.decoration.SpacingItemDecoration;
import app.ui.helpers.UiHelpers;

import gt.chat.assistant.R;
import gt.chat.assistant.ui.main.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class TextListFragment<F extends androidx.viewbinding.ViewBinding, VM extends TextListViewModel> extends ViewBindingFragment<F> {

    public static final int DEFAULT_POSITION = 0;

    public ArrayAdapter<String> dropdownAdapter;
    public TextListAdapter textsAdapter;

    /**
     * Built on the first getViewModel call by the subclass's createViewModel, so the subclass
     * decides how the view model is obtained.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelInitializer());
    /**
     * Found in the activity's ViewModelStore with the activity's default factory, both resolved on
     * first access, so the fragment must be attached by then.
     */
    public final kotlin.Lazy sharedViewModel = new androidx.lifecycle.ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreLookup(this),
            new ViewModelFactoryLookup(this));

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Create custom adapter
        textsAdapter = createTextsAdapter();

        // When a text is clicked, pass it to the shared view model and the subclass
        textsAdapter.itemClickListener = new TextSelectedListener(this);

        // Set adapter to recycler view
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setAdapter(textsAdapter);

        // Pad TextView within recyclerview
        Resources resources = recyclerView.getResources();
        int itemOffset = resources.getDimensionPixelSize(R.dimen.rv_item_offset);
        int edgeOffset = resources.getDimensionPixelSize(R.dimen.rv_edge_offset);
        SpacingItemDecoration itemOffsetDecorator = new SpacingItemDecoration(itemOffset, edgeOffset);
        recyclerView.addItemDecoration(itemOffsetDecorator);

        // Starts empty; the options arrive later through the dropdownOptions observer.
        dropdownAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_item, new ArrayList<>());

        // Set adapter to spinner
        Spinner spinner = getSpinner();
        dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dropdownAdapter);
        spinner.setSelection(getViewModel().getDropdownIndex());

        UiHelpers.setOnItemSelected(spinner, new DropdownIndexListener(this));

        // When list updates show them in adapter
        getViewModel().items.observe(getViewLifecycleOwner(), list -> {
            // The host activity must be a MainActivity; any other host throws ClassCastException
            // here.
            NativeAdViewModel nativeAdController = ((MainActivity) requireActivity()).getNativeAdController();
            // The emitted list is not used directly; the controller gets the items LiveData
            // together with the ads it already holds.
            nativeAdController.insertAds(textsAdapter, getViewModel().items, nativeAdController.nativeAds);
        });

        // When spinnerItems updates show them to spinner
        getViewModel().dropdownOptions.observe(getViewLifecycleOwner(), list -> {
            UiHelpers.replaceAdapterItems(dropdownAdapter, list);
            // The first setSelection ran against an empty adapter, so the stored index is applied
            // again once options are present.
            spinner.setSelection(getViewModel().getDropdownIndex());
        });

        // Load initial list items
        getViewModel().loadItems();

        // When ads load, add to list
        ((MainActivity) requireActivity()).getNativeAdController().nativeAdsLiveData.observe(getViewLifecycleOwner(), it -> {
            NativeAdViewModel nativeAdController = ((MainActivity) requireActivity()).getNativeAdController();
            // Same call as in the items observer, but with the ads just emitted instead of the
            // controller's stored nativeAds.
            nativeAdController.insertAds(textsAdapter, getViewModel().items, it);
        });
    }

    private final class ViewModelInitializer extends kotlin.jvm.internal.Lambda<VM> implements kotlin.jvm.functions.Function0<VM> {

        public ViewModelInitializer(){
            super(0);
        }

        @Override
        public VM invoke() {
            return createViewModel();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has created the
     * adapter.
     */
    public final ArrayAdapter<String> getDropdownAdapter() {
        ArrayAdapter<String> adapter = this.dropdownAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropdownAdapter");
            throw null;
        }
        return adapter;
    }

    public abstract TextListAdapter createTextsAdapter();

    public abstract void onItemSelected(ListItem.Data<String> data);

    public abstract RecyclerView getRecyclerView();

    public abstract Spinner getSpinner();

    /**
     * Called once, lazily, by ViewModelInitializer the first time getViewModel runs.
     */
    public abstract VM createViewModel();

    public final VM getViewModel() {
        return (VM) viewModel.getValue();
    }

    public final MainViewModel getSharedViewModel() {
        return (MainViewModel) sharedViewModel.getValue();
    }
}
