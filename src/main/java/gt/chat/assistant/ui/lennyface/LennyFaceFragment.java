/*
 * Shows lenny faces grouped by the dropdown's choice, with the list wiring left to
 * TextListAdapterFragment. The fragment supplies that base class, through its overrides, with the
 * binding from fragment_lenny_face, a ChatListAdapter, the list, the spinner and the
 * fragment-scoped ChatListViewModel. A picked face is logged through the shared MainViewModel with
 * ClickType.LENNY_FACE.
 */
package gt.chat.assistant.ui.lennyface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.assistant.app.ui.base.viewmodel.FragmentViewModelFactoryProvider;
import com.assistant.app.ui.base.viewmodel.FragmentViewModelStoreProvider;
import com.assistant.app.ui.base.viewmodel.ViewModelStoreSupplier;

import app.feature.click.ClickType;
import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;
import app.ui.binding.ChatListBinding;
import app.ui.binding.SpinnerDescriptionBinding;
import app.ui.fragment.TextListAdapterFragment;
import app.ui.history.ChatListAdapter;
import app.ui.history.ChatListViewModel;

import gt.chat.assistant.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Lenny face tab: the face groups in the dropdown and the chosen group's faces.
 */
public final class LennyFaceFragment extends TextListAdapterFragment<ChatListBinding, ChatListViewModel> {
    /**
     * Scoped to this fragment's store and created on the first getValue; createViewModel hands out
     * this one instance.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ChatListViewModel.class),
            new ViewModelStoreSupplier(new FragmentViewModelStoreProvider(this)),
            new FragmentViewModelFactoryProvider(this));

    @Override
    public ChatListBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_lenny_face, container, false);
        SpinnerDescriptionBinding header = SpinnerDescriptionBinding.bind(root.findViewById(R.id.layout_header));
        // fragment_lenny_face must contain layout_header for the spinner and rv_lenny_face for the
        // list.
        return new ChatListBinding((LinearLayout) root, header, root.findViewById(R.id.rv_lenny_face));
    }

    /**
     * The save button keeps the face as a name, the share button shares it.
     */
    @Override
    public TextListAdapter createTextsAdapter() {
        // A new adapter is built on every call, with only its save listener set here.
        ChatListAdapter adapter = new ChatListAdapter(null, 1);
        adapter.saveClickListener = new ItemSelectedHandler();
        return adapter;
    }

    @Override
    public void onItemSelected(ListItem.Data<String> data) {
        // data.data is the face text itself, sent with its click type so picks of faces are told
        // apart from other content.
        getSharedViewModel().logContentSelected(data.data, ClickType.LENNY_FACE);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Reads binding, so it is only valid once inflateViewBinding has run.
        return binding.recyclerView;
    }

    @Override
    public Spinner getSpinner() {
        return binding.layoutHeader.spinnerType;
    }

    @Override
    public ChatListViewModel createViewModel() {
        return (ChatListViewModel) viewModelLazy.getValue();
    }
}
