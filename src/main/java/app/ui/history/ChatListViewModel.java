/*
 * View model that fills a dropdown with the repository's Lenny face groups and lists the texts of
 * the selected group. loadItems sets the group options and then calls onDropdownChanged. That
 * method picks the option at the current dropdown index, queries the repository with it, and
 * publishes one Data item per returned text.
 */
package app.ui.history;

import java.util.ArrayList;
import java.util.List;

import app.model.TextItem;
import app.chat.repository.ChatRepository;
import app.ui.base.ads.ListItem;
import app.ui.fragment.TextListViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class ChatListViewModel extends TextListViewModel {
    public final ChatRepository repository;

    public ChatListViewModel(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public void loadItems() {
        this.mutableDropdownOptions.setValue(this.repository.getLennyFaceGroups());
        onDropdownChanged();
    }

    @Override
    public void onDropdownChanged() {
        String tag;
        List<String> options = this.dropdownOptions.getValue();
        if (options == null) {
            tag = "";
        } else {
            // A null option list or an out-of-range index falls back to an empty tag. For example,
            // index 3 with two groups queries with an empty string.
            String option = CollectionsKt.getOrNull(options, getDropdownIndex());
            if (option == null) {
                tag = "";
            } else {
                tag = option;
            }
        }
        Iterable<TextItem> texts = this.repository.findLennyFaces(tag);
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 if the
        // iterable is not a Collection.
        ArrayList newItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(texts, 10));
        for (TextItem textItem : texts) {
            // Turns escaped "\n" sequences in stored texts into real line breaks.
            newItems.add(new ListItem.Data(textItem.getContent().replace("\\n", "\n")));
        }
        mutableItems.setValue(newItems);
    }
}
