package app.ui.art.list;

import app.feature.click.ClickType;
import app.ui.base.ads.ListItem;

import gt.chat.assistant.ui.art.ArtFragment;

import l.q.b.l_2;
import l.q.c.h_2;
import l.q.c.i_2;

/**
 * Selects the item's text in the shared view model, then records an ART click for that same
 * string; a non-String payload fails the cast.
 */
public final class ArtItemSaveAction extends i_2 implements l_2<ListItem.Data<? extends String>, l.l_2> {
    public final ArtFragment fragment;

    public ArtItemSaveAction(ArtFragment artFragment) {
        super(1);
        this.fragment = artFragment;
    }

    @Override // l.q.b.l_2
    public Object invoke(Object obj) {
        ListItem.Data data = (ListItem.Data) obj;
        h_2.e(data, "it");
        this.fragment.getSharedViewModel().selectText((String) data.data);
        this.fragment.getSharedViewModel().recordClick((String) data.data, ClickType.ART);
        return l.l_2.a;
    }
}
