package app.ui.binding2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The Ref holders are shared with the code that created this listener, so their current values are
 * read on every call.
 */
public final class NavControllerBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Ref.BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNavigationView;
    public final Ref.IntRef firstFragmentGraphId;
    public final MutableLiveData<NavController> selectedNavController;

    @Override
    public final void onBackStackChanged() {
        Intrinsics.checkNotNullParameter(isOnFirstFragment, "$isOnFirstFragment");
        Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "$this_setupWithNavController");
        Intrinsics.checkNotNullParameter(firstFragmentGraphId, "$firstFragmentGraphId");
        Intrinsics.checkNotNullParameter(selectedNavController, "$selectedNavController");
        // Select the first item again when its fragment is no longer on the back stack
        if (!isOnFirstFragment.element) {
            Intrinsics.checkNotNullExpressionValue(firstFragmentTag, "firstFragmentTag");
            boolean found = false;
            int size = fragmentManager.getBackStackEntryCount();
            if (size > 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    // Scans from index 0 and stops at the first entry whose name equals
                    // firstFragmentTag. Duplicate entries do not matter.
                    if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(index).getName(), firstFragmentTag)) {
                        found = true;
                        break;
                    }
                    if (next >= size) {
                        break;
                    }
                    index = next;
                }
            }
            if (!found) {
                bottomNavigationView.setSelectedItemId(firstFragmentGraphId.element);
            }
        }

        // Runs only when a controller is selected and it has no current destination; otherwise
        // nothing more happens.
        NavController controller = selectedNavController.getValue();
        if (controller != null && controller.getCurrentDestination() == null) {
            controller.navigate(controller.getGraph().getId());
        }
        // A popped tab's host clears the NavController of the container that all hosts share;
        // the shown tab's host takes it back, so closing the screen finds it.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof NavHostFragment && fragment.getView() != null
                    && ((NavHostFragment) fragment).getNavController() == controller) {
                Navigation.setViewNavController((View) fragment.getView().getParent(), controller);
            }
        }
    }

    public NavControllerBackStackListener(Ref.BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, Ref.IntRef firstFragmentGraphId, MutableLiveData<NavController> selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigationView = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }
}
