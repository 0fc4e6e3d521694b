/*
 * Shows the art texts for the chosen type and keeps them mixed with native ads. inflateViewBinding
 * builds the list binding from fragment_art by hand, and onViewCreated wires the list adapter, the
 * type dropdown and three observers. ArtViewModel belongs to this fragment, while MainViewModel is
 * reached through the activity's store and factory lookups. Whenever either the texts or the ads
 * change, insertAds re-merges them into textsAdapter. The fragment must be hosted by MainActivity,
 * whose native ad controller it casts to.
 */
package gt.chat.assistant.ui.art;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.assistant.app.ui.base.viewmodel.FragmentViewModelFactoryProvider;
import com.assistant.app.ui.base.viewmodel.FragmentViewModelStoreProvider;
import com.assistant.app.ui.base.viewmodel.ViewModelStoreSupplier;

import app.feature.ads.NativeAdViewModel;
import app.main.viewmodel.MainViewModel;
import app.ui.art.base.fragment.ViewBindingFragment;
import app.ui.art.list.ArtItemMenuAction;
import app.ui.art.list.ArtItemSaveAction;
import app.ui.art.list.ArtPositionAction;
import app.ui.art.list.ArtViewModel;
import app.ui.art.list.TextArtAdapter;
import app.ui.binding.SpinnerDescriptionBinding;
import app.ui.binding.SuggestionListBinding;
import app.ui.decoration.SpacingItemDecoration;
import app.ui.fragment.ViewModelFactoryLookup;
import app.ui.fragment.ViewModelStoreLookup;
import app.ui.helpers.UiHelpers;

import gt.chat.assistant.R;
import gt.chat.assistant.ui.main.MainActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Art tab: the art types in the dropdown and the chosen type's texts, each with a copy button
 * (save and copy) and a button that shares it as an image.
 */
public final class ArtFragment extends ViewBindingFragment<SuggestionListBinding> {
    public static final int DEFAULT_INDEX = 0;

    public TextArtAdapter textsAdapter;
    public ArrayAdapter<String> dropdownAdapter;

    /**
     * Scoped to this fragment's own store and created on the first getValue, so each ArtFragment
     * has its own ArtViewModel.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ArtViewModel.class),
            new ViewModelStoreSupplier(new FragmentViewModelStoreProvider(this)),
            new FragmentViewModelFactoryProvider(this));
    /**
     * The activity's MainViewModel, shared with the other tabs.
     */
    public final Lazy sharedViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreLookup(this), new ViewModelFactoryLookup(this));

    public final ArtViewModel getViewModel() {
        return (ArtViewModel) viewModel.getValue();
    }

    public final MainViewModel getSharedViewModel() {
        return (MainViewModel) sharedViewModel.getValue();
    }

    @Override
    public SuggestionListBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_art, container, false);
        // The header is an included layout, so fragment_art must contain layout_header with the
        // views SpinnerDescriptionBinding binds.
        SpinnerDescriptionBinding header = SpinnerDescriptionBinding.bind(root.findViewById(R.id.layout_header));
        return new SuggestionListBinding((LinearLayout) root, header, root.findViewById(R.id.rv_art));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textsAdapter = new TextArtAdapter(null, 1);
        // Item clicks go to ArtItemSaveAction; the second button goes through generateAction to
        // ArtItemMenuAction.
        textsAdapter.itemClickAction = new ArtItemSaveAction(this);
        textsAdapter.generateAction = new ArtItemMenuAction(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(textsAdapter);
        // The two dimensions give the spacing between items and the spacing at the list's edges.
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.rv_item_offset),
                getResources().getDimensionPixelSize(R.dimen.rv_edge_offset)));

        // Starts empty; the options arrive through the dropdownOptions observer below.
        dropdownAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_item, new ArrayList<>());
        dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = binding.layoutHeader.spinnerType;
        spinner.setAdapter(dropdownAdapter);
        // The adapter is still empty at this point, so the observer at the options applies the
        // stored index again once there is something to select.
        spinner.setSelection(getViewModel().getDropdownIndex());
        UiHelpers.setOnItemSelected(spinner, new ArtPositionAction(this));

        // Fails with ClassCastException if the fragment is hosted by any other activity.
        NativeAdViewModel nativeAdController = ((MainActivity) requireActivity()).getNativeAdController();
        // The emitted list is not used: insertAds reads the items LiveData itself, together with
        // the ads loaded so far.
        getViewModel().items.observe(getViewLifecycleOwner(), list ->
                nativeAdController.insertAds(textsAdapter, getViewModel().items, nativeAdController.nativeAds));
        getViewModel().dropdownOptions.observe(getViewLifecycleOwner(), list -> {
            // The items are replaced first and the index is set afterwards, so the selection
            // points into the new list.
            UiHelpers.replaceAdapterItems(dropdownAdapter, list);
            spinner.setSelection(getViewModel().getDropdownIndex());
        });
        getViewModel().loadItems();
        // This observer covers the opposite order: ads that arrive after the texts are merged with
        // the current items.
        nativeAdController.nativeAdsLiveData.observe(getViewLifecycleOwner(), ads ->
                nativeAdController.insertAds(textsAdapter, getViewModel().items, ads));
    }
}
