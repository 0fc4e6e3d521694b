/*
 * Dialog fragment that lists saved names from the main view model and lets the user pick or delete
 * one. onViewCreated builds the adapter, attaches both callbacks and subscribes to the view
 * model's item LiveData, copying every emitted list into the adapter. A row click reaches the view
 * model through NameSelectHandler. The delete button reaches the delete coroutine through
 * DeleteClickListener and NameSaveHandler. onStart resizes the dialog window each time the
 * fragment starts.
 */
package app.names.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.assistant.core.databinding.FragmentSavedDialogBinding;
import app.ui.decoration.SpacingItemDecoration;
import app.assistant.core.ui.base.fragment.BaseFragment;
import app.ui.fragment.ViewModelFactoryLookup;
import app.ui.fragment.ViewModelStoreLookup;
import app.main.viewmodel.MainViewModel;

import gt.chat.assistant.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class NamesDialogFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated and still null before the view exists.
     */
    public NamesAdapter namesAdapter;
    /**
     * Resolves the shared MainViewModel on the first getValue, using the store and factory lookups
     * built in the constructor.
     */
    public final Lazy viewModel;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_saved_dialog, container, false);
        // Views are bound by hand, so a missing rv_saved fails at once with its resource name
        // instead of leaving a null recycler view.
        RecyclerView recyclerView = view.findViewById(R.id.rv_saved);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv_saved);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a LinearLayout, or this cast throws.
        return new FragmentSavedDialogBinding((LinearLayout) view, recyclerView);
    }

    // Sizes the dialog to 95% of the screen width and 75% of its height.
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Display display = null;
        Window window;
        // Each lookup allows null, so with no dialog, window, window manager or display the method
        // does nothing beyond calling super.
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        Point point = new Point();
        if (window != null) {
            WindowManager windowManager = window.getWindowManager();
            if (windowManager != null) {
                display = windowManager.getDefaultDisplay();
            }
        }
        if (display != null) {
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            float percent = 100;
            // For a 1080 by 2400 screen this sets 1026 by 1800, with the float results truncated
            // back to int.
            window.setLayout((int) ((float) width * 95 / percent), (int) ((float) height * 75 / percent));
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        (this.namesAdapter = new NamesAdapter(null, 1)).itemClickListener = new NameSelectHandler(this);
        // DeleteClickListener reads this field at click time, so assigning it after the adapter is
        // built still reaches every row.
        namesAdapter.deleteClickListener = new NameSaveHandler(this);
        RecyclerView recyclerView = ((FragmentSavedDialogBinding) binding).recyclerView;
        recyclerView.setAdapter(namesAdapter);
        ((FragmentSavedDialogBinding) binding).recyclerView
                .addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.rv_item_offset),
                getResources().getDimensionPixelSize(R.dimen.rv_edge_offset)));
        LiveData items = ((MainViewModel) viewModel.getValue()).getItems();
        // Observing with the view's lifecycle stops updates once the view is destroyed, even if
        // the fragment itself lives on.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        items.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List list = (List) value;
                // Clearing and then adding replaces the whole contents. notifyDataSetChanged then
                // rebinds every row, so each delete listener gets a fresh position.
                namesAdapter.items.clear();
                namesAdapter.items.addAll(list);
                namesAdapter.notifyDataSetChanged();
            }
        });
    }

    public NamesDialogFragment() {
        ViewModelFactoryLookup factory = new ViewModelFactoryLookup(this);
        viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreLookup(this), factory);
    }
}
