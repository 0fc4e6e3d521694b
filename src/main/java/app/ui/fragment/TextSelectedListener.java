package app.ui.fragment;

import app.ui.base.ads.ListItem;

import l.q.b.l_2;
import l.q.c.h_2;
import l.q.c.i_2;

/**
 * Share path: passes the text unchanged to postName, then lets the subclass react.
 */
public final class TextSelectedListener extends i_2 implements l_2<ListItem.Data<? extends String>, l.l_2> {
    public final TextListFragment owner;

    public TextSelectedListener(TextListFragment textListFragment) {
        super(1);
        this.owner = textListFragment;
    }

    @Override // l.q.b.l_2
    public l.l_2 invoke(ListItem.Data<? extends String> data) {
        ListItem.Data<? extends String> item = data;
        h_2.e(item, "it");
        // The shared view model is updated before the subclass hook, so onItemSelected sees the
        // new value.
        this.owner.getSharedViewModel().postName((String) item.data);
        this.owner.onItemSelected(item);
        return l.l_2.a;
    }
}
