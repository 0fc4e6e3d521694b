/*
 * Switches bottom-navigation tabs that are backed by NavHostFragments found by tag. A switch pops
 * the back stack back past the start tag. For a non-start tab, it attaches the chosen fragment,
 * makes it primary and hides the start fragment in one back-stack transaction named startTag. It
 * then writes the new tag, a start-tab flag and the tab's NavController into the shared refs and
 * LiveData.
 */
package app.ui.binding2

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import gt.chat.assistant.R
import kotlin.jvm.internal.Ref

class FragmentTabSelectListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String?>,
    private val beforeSwitch: (() -> Unit)?,
    private val startTag: String?,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) :  BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (fragmentManager.isStateSaved) return false
        // Don't do anything if the state is already saved.
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        // Reselecting the current tab returns false and changes nothing.
        if (selectedItemTag.element != newlySelectedItemTag) {
            beforeSwitch?.invoke()
            // Pop everything above the first fragment (the "fixed start destination")
            fragmentManager.popBackStack(startTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

            // Exclude the first tab as it's our root
            if (startTag != newlySelectedItemTag) {
                fragmentManager.beginTransaction().run {
                    setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim)
                    attach(selectedFragment)
                    setPrimaryNavigationFragment(selectedFragment)
                    // Hide the first tab fragment for every other tab
                    for (i in 0 until graphIdToTagMap.size()) {
                        val fragmentTag = graphIdToTagMap.valueAt(i)
                        if (fragmentTag != newlySelectedItemTag) {

                            // This hides the start-tag fragment, not the fragment at fragmentTag,
                            // so the same fragment is hidden once per other tab.
                            val fragment = fragmentManager.findFragmentByTag(startTag)!!
                            hide(fragment)
                        }
                    }
                    // The entry is named startTag, so the next switch's inclusive pop removes it,
                    // and Back returns to the start tab.
                    addToBackStack(startTag)
                    setReorderingAllowed(true)
                    commit()
                }
            }

            // Update currently selected item
            selectedItemTag.element = newlySelectedItemTag
            isOnFirstFragment.element = selectedItemTag.element == startTag
            selectedNavController.value = selectedFragment.navController
            return true
        }
        return false
    }
}
