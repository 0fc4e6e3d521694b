/*
 * Shows the suggestion screen: a header with a type spinner, a sub-type spinner and a description
 * above a RecyclerView of suggestions, fed to the TextListFragment base through getRecyclerView,
 * getSpinner, createViewModel and createTextsAdapter. Tapping a suggestion opens QuoteActivity
 * with its text under ARG_INPUT_TEXT, and a selection is logged on the shared view model with
 * ClickType.SUGGEST. After the view is created, a SuggestionController built over the
 * SuggestionViewModel and the header binding takes over the sub-type spinner. That spinner starts
 * with an empty adapter and an index from the view model, and is refilled from the view model's
 * suggestions.
 */
package gt.chat.assistant.ui.suggestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DualSpinnerBinding;
import app.ui.binding.ToolListBinding;
import app.feature.click.ClickType;
import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;
import app.ui.fragment.TextListFragment;
import app.ui.fragment.TextListViewModel;
import com.assistant.app.ui.base.viewmodel.FragmentViewModelFactoryProvider;
import com.assistant.app.ui.base.viewmodel.FragmentViewModelStoreProvider;
import com.assistant.app.ui.base.viewmodel.ViewModelStoreSupplier;
import app.ui.suggestion.SpinnerItemsObserver;
import app.ui.suggestion.SpinnerSelectionHandler;
import app.ui.suggestion.SuggestionAdapter;
import app.ui.suggestion.SuggestionController;
import app.ui.suggestion.SuggestionViewModel;

import androidx.viewbinding.ViewBinding;

import gt.chat.assistant.ui.quote.QuoteActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SuggestionFragment extends TextListFragment {
	public final kotlin.Lazy viewModelLazy;

	public SuggestionFragment() {
		FragmentViewModelStoreProvider storeProvider = new FragmentViewModelStoreProvider(this);
		FragmentViewModelFactoryProvider factoryProvider = new FragmentViewModelFactoryProvider(this);
		// Resolved lazily on first getValue; createViewModel and onViewCreated both read it and so
		// share one SuggestionViewModel.
		this.viewModelLazy = new androidx.lifecycle.ViewModelLazy<SuggestionViewModel>(
				Reflection.getOrCreateKotlinClass(SuggestionViewModel.class), new ViewModelStoreSupplier(storeProvider), factoryProvider);
	}

	@Override
	public ToolListBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View root = layoutInflater.inflate(gt.chat.assistant.R.layout.fragment_suggestion, container, false);
		// id of the view reported when a required view is absent
		int missingId = gt.chat.assistant.R.id.layout_header;
		View header = root.findViewById(gt.chat.assistant.R.id.layout_header);
		headerCheck: {
			if (header != null) {
				// Header views are checked in the order sub-type spinner, type spinner,
				// description, and missingHeaderId is moved ahead before each lookup.
				int missingHeaderId = gt.chat.assistant.R.id.spinner_sub_type;
				AppCompatSpinner subTypeSpinner = header.findViewById(gt.chat.assistant.R.id.spinner_sub_type);
				if (subTypeSpinner != null) {
					missingHeaderId = gt.chat.assistant.R.id.spinner_type;
					AppCompatSpinner typeSpinner = header.findViewById(gt.chat.assistant.R.id.spinner_type);
					if (typeSpinner != null) {
						missingHeaderId = gt.chat.assistant.R.id.tv_description;
						TextView description = header.findViewById(gt.chat.assistant.R.id.tv_description);
						if (description != null) {
							DualSpinnerBinding headerBinding = new DualSpinnerBinding((LinearLayout) header, subTypeSpinner, typeSpinner, description);
							RecyclerView recyclerView = root.findViewById(gt.chat.assistant.R.id.rv_suggestion);
							if (recyclerView != null) {
								return new ToolListBinding((LinearLayout) root, headerBinding, recyclerView);
							}
							missingId = gt.chat.assistant.R.id.rv_suggestion;
							// Example: all header views found but rv_suggestion absent sets
							// missingId to rv_suggestion and leaves the block, so the root-level
							// message names it.
							break headerCheck;
						}
					}
				}
				// Reached when a header view is absent; e.g. sub-type spinner present and type
				// spinner absent names spinner_type.
				String resourceName = header.getResources().getResourceName(missingHeaderId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}
		// missingId is still layout_header here when the header itself was not found.
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public TextListAdapter createTextsAdapter() {
		SuggestionAdapter adapter = new SuggestionAdapter(null, 1);
		// Item clicks are routed to QuoteLauncher, which opens the quote screen for the tapped
		// suggestion.
		adapter.onItemClick = new QuoteLauncher();
		return adapter;
	}

	/**
	 * Extends Kotlin's Lambda with arity 1 so it can be stored where the adapter expects a
	 * one-argument Kotlin function.
	 */
	private final class QuoteLauncher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ListItem.Data<? extends String>, kotlin.Unit> {
		QuoteLauncher() {
			super(1);
		}

		@Override
		public kotlin.Unit invoke(ListItem.Data<? extends String> item) {
			Intrinsics.checkNotNullParameter(item, "it");
			// requireContext throws IllegalStateException when the fragment is not attached, so a
			// click arriving after detach fails here.
			Context context = SuggestionFragment.this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			Intent intent = new Intent(context, QuoteActivity.class);
			// The suggestion text travels under the ARG_INPUT_TEXT key; the receiving screen must
			// read the same key string.
			intent.putExtra("ARG_INPUT_TEXT", item.data);
			context.startActivity(intent);
			return kotlin.Unit.INSTANCE;
		}
	}

	@Override
	public TextListViewModel createViewModel() {
		// The lazy's value is cast to SuggestionViewModel and returned as the TextListViewModel
		// the base class expects.
		return (SuggestionViewModel) viewModelLazy.getValue();
	}

	@Override
	public RecyclerView getRecyclerView() {
		RecyclerView rvSuggestion = ((ToolListBinding) binding).recyclerView;
		Intrinsics.checkNotNullExpressionValue(rvSuggestion, "viewBinding.rvSuggestion");
		return rvSuggestion;
	}

	@Override
	public Spinner getSpinner() {
		// The base list uses spinnerType. spinnerSubType, the sub-type spinner, is wired
		// separately in onViewCreated.
		AppCompatSpinner spinnerType = ((ToolListBinding) binding).layoutHeader.spinnerType;
		Intrinsics.checkNotNullExpressionValue(spinnerType, "viewBinding.layoutHeader.spinnerType");
		return spinnerType;
	}

	@Override
	public void onItemSelected(ListItem.Data data) {
		Intrinsics.checkNotNullParameter(data, "data");
		// The cast assumes each list item carries a String payload; any other type would throw
		// ClassCastException.
		String item = (String) data.data;
		getSharedViewModel().logContentSelected(item, ClickType.SUGGEST);
	}
	
	/**
	 * Replaced on each onViewCreated, so it always refers to the current view's header binding.
	 */
	public SuggestionController suggestionDelegate;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
	
		// Created after super.onViewCreated, and binding is read only after that call.
		suggestionDelegate = new SuggestionController((SuggestionViewModel) viewModelLazy.getValue());
		suggestionDelegate.binding = ((ToolListBinding) binding).layoutHeader;

		SuggestionController delegate = this.suggestionDelegate;
		Context context = requireContext();
		androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		DualSpinnerBinding headerBinding = delegate.binding;
		// If the controller holds no header binding, the sub-type spinner is left without adapter,
		// selection or observer.
		AppCompatSpinner subTypeSpinner = headerBinding == null ? null : headerBinding.spinnerSubType;
		if (subTypeSpinner != null) {
			// The adapter starts empty; the suggestions observer, which is given this adapter and
			// spinner, supplies the items later.
			ArrayAdapter adapter = new ArrayAdapter<>(context, gt.chat.assistant.R.layout.spinner_item, new ArrayList());
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			subTypeSpinner.setAdapter(adapter);
			// The starting selection comes from the index the view model reports.
			subTypeSpinner.setSelection(delegate.viewModel.getDropdownSubIndexSelected());
			// The selection handler is registered after setSelection, and it is handed the
			// controller.
			app.ui.helpers.UiHelpers.setOnItemSelected(subTypeSpinner, new SpinnerSelectionHandler(delegate));
			// Tied to the view lifecycle owner, so suggestion updates stop reaching this spinner
			// once the view is destroyed.
			delegate.viewModel.suggestions.observe(viewLifecycleOwner, new SpinnerItemsObserver<>(adapter, subTypeSpinner, delegate));
		}
	}
}
