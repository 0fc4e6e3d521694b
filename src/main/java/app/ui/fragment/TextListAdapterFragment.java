package app.ui.fragment;

import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;

import java.util.ArrayList;

import l.q.b.l_2;
import l.q.c.h_2;
import l.q.c.i_2;

public abstract class TextListAdapterFragment<F extends f.b0.a, VM extends TextListViewModel> extends TextListFragment<F, VM> {
    @Override // app.ui.fragment.TextListFragment
    public TextListAdapter createTextsAdapter() {
        FragmentTextListAdapter fragmentTextListAdapter = new FragmentTextListAdapter(new ArrayList());
        // Set here, while onViewCreated sets itemClickListener afterwards, so the save and share
        // listeners coexist.
        fragmentTextListAdapter.itemClickListener2 = new ItemSelectedHandler();
        return fragmentTextListAdapter;
    }

    /**
     * Save path: it goes through saveName, while the share path in TextSelectedListener calls
     * postName with the unchanged text.
     */
    public final class ItemSelectedHandler extends i_2 implements l_2<ListItem.Data<? extends String>, l.l_2> {
        public ItemSelectedHandler() {
            super(1);
        }

        @Override // l.q.b.l_2
        public l.l_2 invoke(ListItem.Data<? extends String> data) {
            ListItem.Data item = data;
            h_2.e(item, "it");
            TextListAdapterFragment.this.getSharedViewModel().saveName(l.w.f_2.q((String) item.data, "\\n", "\n", false, 4));
            TextListAdapterFragment.this.onItemSelected(item);
            return l.l_2.a;
        }
    }
}
