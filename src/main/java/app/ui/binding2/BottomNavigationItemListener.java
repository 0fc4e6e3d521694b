/*
 * Handles reselection of a bottom navigation tab by looking up the tab's NavHostFragment through a
 * map from menu item id to fragment tag, then popping that host's back stack.
 */
package app.ui.binding2;

import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Pops a reselected tab back to the start of its graph.
 */
public final class BottomNavigationItemListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    /**
     * Maps each menu item id to the tag under which that tab's NavHostFragment was added to
     * fragmentManager.
     */
    public final SparseArray itemIdMap;
    public final FragmentManager fragmentManager;

    public BottomNavigationItemListener(SparseArray itemIdMap, FragmentManager fragmentManager) {
        this.itemIdMap = itemIdMap;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        // Every menu item id must map to the tag of a NavHostFragment already added to
        // fragmentManager, or the lookup and cast cannot succeed.
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag((String) itemIdMap.get(item.getItemId()));
        NavController navController = selectedFragment.getNavController();
        // With inclusive set to false the start destination itself stays on the stack, so only
        // screens above it are removed.
        navController.popBackStack(navController.getGraph().getStartDestination(), false);
    }
}
