package app.ui.art.list;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.feature.click.ClickType;
import app.ui.base.ads.ListItem;

import f.m.b.m_2;

import gt.chat.assistant.ui.art.ArtFragment;

import l.l_2;
import l.q.b.p_2;
import l.q.c.h_2;
import l.q.c.i_2;

/**
 * Takes an item and its label view; the view and the host activity go to the call on the fragment,
 * then an ART click is recorded for the text.
 */
public final class ArtItemMenuAction extends i_2 implements p_2<ListItem.Data<? extends String>, TextView, l_2> {
    public final ArtFragment fragment;

    public ArtItemMenuAction(ArtFragment artFragment) {
        super(2);
        this.fragment = artFragment;
    }

    @Override // l.q.b.p_2
    public Object invoke(Object obj, Object obj2) {
        ListItem.Data data = (ListItem.Data) obj;
        TextView textView = (TextView) obj2;
        h_2.e(data, "data");
        h_2.e(textView, "view");
        Fragment hostFragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // only works while it is attached.
        m_2 requireActivity = hostFragment.requireActivity();
        h_2.d(requireActivity, "requireActivity()");
        h_2.e(hostFragment, "<this>");
        h_2.e(textView, "view");
        h_2.e(requireActivity, "context");
        g.d.a.a.h_2.o(hostFragment, requireActivity, g.d.a.a.h_2.f(textView));
        this.fragment.getSharedViewModel().recordClick((String) data.data, ClickType.ART);
        return l_2.a;
    }
}
