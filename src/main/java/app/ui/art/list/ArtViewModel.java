package app.ui.art.list;

import f.p.u;

import app.model.TextItem;
import app.chat.repository.ChatRepository;
import app.ui.base.ads.ListItem;
import app.ui.fragment.TextListViewModel;

import java.util.ArrayList;
import java.util.List;

import l.m.e_2;
import l.q.c.h_2;
import l.w.f_2;

public final class ArtViewModel extends TextListViewModel {
    public final ChatRepository repository;

    public ArtViewModel(ChatRepository chatRepository) {
        super();
        h_2.e(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public void onDropdownChanged() {
        String str;
        List<String> value = this.dropdownOptions.getValue();
        String group = "";
        // With no dropdown options, or a null result from the lookup, the group stays empty.
        if (!(value == null || (str = e_2.j(value, getDropdownIndex())) == null)) {
            group = str;
        }
        // The whole item list is rebuilt from the repository and replaced on every dropdown
        // change.
        u<List<ListItem<String>>> items = this.mutableItems;
        Iterable<TextItem> textsForGroup = this.repository.getTextsForGroup(group);
        ArrayList arrayList = new ArrayList(j.a.i.a.a.s(textsForGroup, 10));
        for (TextItem textItem : textsForGroup) {
            arrayList.add(new ListItem.Data(f_2.q(textItem.getContent(), "\\n", "\n", false, 4)));
        }
        items.setValue(arrayList);
    }

    @Override
    public void loadItems() {
        // Options are set first because onDropdownChanged picks the group from the dropdown
        // options.
        this.mutableDropdownOptions.setValue(this.repository.getHistory());
        onDropdownChanged();
    }
}
