package app.ui.fragment;

import androidx.lifecycle.LiveData;

import app.ui.art.base.BaseViewModel;
import app.ui.base.ads.ListItem;

import java.util.List;

import l.q.c.k_2;
import l.q.c.u;

/**
 * Holds the list, the dropdown options and the selected dropdown index for a TextListFragment.
 */
public abstract class TextListViewModel extends BaseViewModel {
    public static final l.u.f_2<Object>[] $$delegatedProperties = new l.u.f_2[]{new k_2(u.a(TextListViewModel.class), "dropdownIndexSelected", "getDropdownIndexSelected()I")};
    /**
     * The index starts at 0.
     */
    public final l.r.b dropdownIndexDelegate = new DropdownIndexDelegate(0, 0, this);
    public final f.p.u<List<ListItem<String>>> mutableItems = new f.p.u<>();
    public final f.p.u<List<String>> mutableDropdownOptions = new f.p.u<>();
    /**
     * Same objects as the mutable fields, exposed read-only to the fragment.
     */
    public final LiveData<List<ListItem<String>>> items = mutableItems;
    public final LiveData<List<String>> dropdownOptions = mutableDropdownOptions;

    public abstract void loadItems();

    public final int getDropdownIndex() {
        return ((Number) dropdownIndexDelegate.b(this, $$delegatedProperties[0])).intValue();
    }

    public abstract void onDropdownChanged();

    /**
     * Goes through the delegate, so a changed index calls onDropdownChanged.
     */
    public final void setDropdownIndex(int i) {
        dropdownIndexDelegate.a(this, $$delegatedProperties[0], Integer.valueOf(i));
    }
}
