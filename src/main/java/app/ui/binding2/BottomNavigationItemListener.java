package app.ui.binding2;

import android.util.SparseArray;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;

/**
 * Only stores the item id map and fragment manager; it declares no methods of its own.
 */
public final class BottomNavigationItemListener implements BottomNavigationView.a {
    public final SparseArray itemIdMap;
    public final FragmentManager fragmentManager;

    public BottomNavigationItemListener(SparseArray $itemIdMap, FragmentManager $fragmentManager) {
        this.itemIdMap = $itemIdMap;
        this.fragmentManager = $fragmentManager;
    }
}
