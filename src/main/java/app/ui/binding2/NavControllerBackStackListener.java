package app.ui.binding2;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The Ref holders are shared with the code that created this listener, so their current values are
 * read on every call.
 */
public final class NavControllerBackStackListener implements FragmentManager.m_2 {
    public final Ref.BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNavigationView;
    public final Ref.IntRef firstFragmentGraphId;
    public final u selectedNavController;

    @Override
    public final void a() {
        Ref.BooleanRef isOnFirstFragment = this.isOnFirstFragment;
        FragmentManager fragmentManager = this.fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        Ref.IntRef firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData selectedNavController = this.selectedNavController;
        Intrinsics.checkNotNullParameter(isOnFirstFragment, "$isOnFirstFragment");
        Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "$this_setupWithNavController");
        Intrinsics.checkNotNullParameter(firstFragmentGraphId, "$firstFragmentGraphId");
        Intrinsics.checkNotNullParameter(selectedNavController, "$selectedNavController");
        // Select the first item again when its fragment is no longer on the back stack
        if (!isOnFirstFragment.element) {
            Intrinsics.checkNotNullExpressionValue(firstFragmentTag, "firstFragmentTag");
            ArrayList<f.m.b.a> backStack = fragmentManager.d;
            boolean found = false;
            // A null fragmentManager.d is treated as empty, so the first item is reselected.
            int size = backStack != null ? backStack.size() : 0;
            if (size > 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    // Scans from index 0 and stops at the first entry whose a() equals
                    // firstFragmentTag. Duplicate entries do not matter.
                    if (Intrinsics.areEqual(fragmentManager.d.get(index).a(), firstFragmentTag)) {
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

        // Runs only when a controller is selected and its c() is null; otherwise nothing more
        // happens.
        NavController controller = (NavController) selectedNavController.getValue();
        if (controller != null && controller.c() == null) {
            int id = controller.e().g_3;

            f.s.j_2 node;
            // The lookup node is the last entry of h, or d when h is empty. With neither present,
            // the call throws.
            if (controller.h.isEmpty()) {
                node = controller.d;
            } else {
                node = controller.h.getLast().e;
            }

            if (node == null)
                throw new IllegalStateException("no current navigation node");

            // When node.h(id) finds an action, its target, options and default args replace the
            // raw id.
            f.s.c action = node.h(id);
            int destId = id;

            f.s.o_2 navOptions = null;
            Bundle args = null;

            if (action != null) {
                navOptions = action.b;
                destId = action.a;
                Bundle defaultArgs = action.c;
                if (defaultArgs != null) {
                    // The default args are copied, so later changes to args do not alter the
                    // action's own Bundle.
                    args = new Bundle();
                    args.putAll(defaultArgs);
                }
            }

            // A target of 0 is allowed only when navOptions.b is not -1. In that case i(b, c) runs
            // instead of navigating.
            if (destId == 0 && navOptions != null && navOptions.b != -1) {
                controller.i(navOptions.b, navOptions.c);
                return;
            }

            if (destId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
            } else {
                f.s.j_2 dest = controller.b(destId);
                // An unknown target throws. The message names the action id only when an action
                // was used.
                if (dest == null) {
                    String dName = f.s.j_2.i(controller.a_4, destId);
                    if (action != null) {
                        throw new IllegalArgumentException("Navigation destination " + dName + " referenced from action " + f.s.j_2.i(controller.a_4, id) + " cannot be found from the current destination " + node);
                    } else {
                        throw new IllegalArgumentException("Navigation action/destination " + dName + " cannot be found from the current destination " + node);
                    }
                } else {
                    controller.g(dest, args, navOptions, null);
                }
            }

        }
    }

    public NavControllerBackStackListener(Ref.BooleanRef $isOnFirstFragment, FragmentManager $fragmentManager, String $firstFragmentTag, BottomNavigationView $bottomNavigationView, Ref.IntRef $firstFragmentGraphId, u $selectedNavController) {
        this.isOnFirstFragment = $isOnFirstFragment;
        this.fragmentManager = $fragmentManager;
        this.firstFragmentTag = $firstFragmentTag;
        this.bottomNavigationView = $bottomNavigationView;
        this.firstFragmentGraphId = $firstFragmentGraphId;
        this.selectedNavController = $selectedNavController;
    }
}
