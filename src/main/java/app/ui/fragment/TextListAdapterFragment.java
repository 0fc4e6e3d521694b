/*
 * Base for text list screens that can save an entry. It builds a FragmentTextListAdapter that
 * starts empty and sends save clicks to the shared MainViewModel's saveName, then to the
 * subclass's onItemSelected. Share clicks still follow the parent's TextSelectedListener path.
 */
package app.ui.fragment;

import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TextListAdapterFragment<F extends androidx.viewbinding.ViewBinding, VM extends TextListViewModel> extends TextListFragment<F, VM> {
    @Override // app.ui.fragment.TextListFragment
    public TextListAdapter createTextsAdapter() {
        FragmentTextListAdapter adapter = new FragmentTextListAdapter(new ArrayList());
        adapter.saveClickListener = new ItemSelectedHandler();
        return adapter;
    }

    public final class ItemSelectedHandler extends Lambda<kotlin.Unit> implements Function1<ListItem.Data<? extends String>, kotlin.Unit> {
        public ItemSelectedHandler() {
            super(1);
        }

        @Override // Function1
        public kotlin.Unit invoke(ListItem.Data<? extends String> data) {
            ListItem.Data item = data;
            Intrinsics.checkNotNullParameter(item, "it");
            // Each two-character backslash-n sequence becomes a real line break before saving,
            // while the share path passes the text unchanged to postName.
            TextListAdapterFragment.this.getSharedViewModel().saveName(((String) item.data).replace("\\n", "\n"));
            TextListAdapterFragment.this.onItemSelected(item);
            return kotlin.Unit.INSTANCE;
        }
    }
}
