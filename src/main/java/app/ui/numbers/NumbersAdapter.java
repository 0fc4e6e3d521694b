/*
 * Text list adapter that adds nothing to FragmentTextListAdapter beyond a non-null check on its
 * items list.
 */
package app.ui.numbers;

import java.util.List;

import app.ui.base.ads.ListItem;
import app.ui.fragment.FragmentTextListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NumbersAdapter extends FragmentTextListAdapter {
    public NumbersAdapter(List<ListItem<String>> list) {
        // The superclass receives the list before the null check runs.
        super(list);
        Intrinsics.checkNotNullParameter(list, "items");
    }
}
