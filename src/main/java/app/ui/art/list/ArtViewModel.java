/*
 * Art list model backed by the chat repository. loadItems publishes the art groups as dropdown
 * options, then fills the items for the selected group. onDropdownChanged looks up the arts for
 * the chosen group name, turns escaped line breaks into real ones, and publishes each as a list
 * item.
 */
package app.ui.art.list;

import app.model.TextItem;
import app.chat.repository.ChatRepository;
import app.ui.base.ads.ListItem;
import app.ui.fragment.TextListViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArtViewModel extends TextListViewModel {
    public final ChatRepository repository;

    public ArtViewModel(ChatRepository chatRepository) {
        super();
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public void onDropdownChanged() {
        String option;
        List<String> options = this.dropdownOptions.getValue();
        String group = "";
        // An unset option list, or an index past its end, falls back to the empty group name. For
        // example, index 3 with two options queries with "".
        if (!(options == null || (option = CollectionsKt.getOrNull(options, getDropdownIndex())) == null)) {
            group = option;
        }
        Iterable<TextItem> textsForGroup = this.repository.findArts(group);
        // Pre-sizes the list to the source size, or to 10 when the source isn't a collection.
        ArrayList newItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(textsForGroup, 10));
        for (TextItem textItem : textsForGroup) {
            // Turns the two characters backslash and n into real newlines, so multi-line art
            // renders.
            newItems.add(new ListItem.Data(textItem.getContent().replace("\\n", "\n")));
        }
        this.mutableItems.setValue(newItems);
    }

    @Override
    public void loadItems() {
        this.mutableDropdownOptions.setValue(this.repository.getArtGroups());
        // Options are set first because onDropdownChanged reads them.
        onDropdownChanged();
    }
}
