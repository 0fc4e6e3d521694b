/*
 * Builds a bottom-navigation screen in which each of five tabs has its own NavHostFragment, and
 * only the selected tab's host stays attached. setupNavigation finds or creates the hosts and maps
 * each graph id to a fragment tag. It then passes shared Ref holders and a LiveData of the
 * selected NavController to the tab-select, reselect and back-stack listeners, which read and
 * update them together. onCreate also starts ad loading and connects view-model LiveData to the
 * saved button, a share chooser, a loading dialog and a snackbar. onSupportNavigateUp navigates up
 * with whichever controller that LiveData currently holds.
 */
package gt.chat.assistant.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import gt.chat.assistant.R
import gt.chat.assistant.service.TextTransferAccessibilityService
import app.feature.ads.InterstitialAdHolder
import app.feature.ads.NativeAdViewModel
import app.feature.data.EventObserver
import gt.chat.assistant.databinding.ActivityMainBinding
import app.ui.binding2.BottomNavigationItemListener
import app.ui.binding2.FragmentTabSelectListener
import app.ui.binding2.NavControllerBackStackListener
import app.ui.binding2.SnackbarObserver
import app.ui.base.ViewBindingActivity
import app.main.viewmodel.MainViewModel
import app.main.viewmodel.OpenDialogClickListener
import app.main.viewmodel.OpenSettingsClickListener
import app.ui.helpers.getOrAddNavHost
import app.ui.helpers.launchInLifecycle
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MainActivity : ViewBindingActivity<ActivityMainBinding>() {
    /**
     * The MainViewModel is resolved on first access through the viewModel getter, not when the
     * activity is constructed.
     */
    private val viewModelLazy = viewModels<MainViewModel>()
    val viewModel: MainViewModel get() = viewModelLazy.value
    /**
     * Stays null until setupNavigation runs, and onSupportNavigateUp returns false while it is
     * null.
     */
    private var navController: LiveData<NavController>? = null
    /**
     * Read inside the coroutine launched in onCreate, and reading a lateinit property before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var nativeAdController: NativeAdViewModel

    private val interstitialAdManager = InterstitialAdHolder(this)

    /**
     * Built lazily on the first isLoading update, and it cannot be cancelled, so only a false
     * isLoading value dismisses it.
     */
    private val loadingDialog: AlertDialog by lazy {
        AlertDialog.Builder(this).run {
            setCancelable(false)
            setView(R.layout.layout_loading)
            create()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityMainBinding.inflate(inflater)

    private fun setupNavigation() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)
        val navGraphIds = listOf(
            R.navigation.style_navigation,
            R.navigation.numbers_navigation,
            R.navigation.lenny_face_navigation,
            R.navigation.art_navigation,
            R.navigation.text_repeater_navigation
        )
        // Handed to FragmentTabSelectListener, and each invocation asks the interstitial holder to
        // show an ad.
        val beforeTabSwitch: () -> Unit = {
            interstitialAdManager.showInterstitial() // show interstitial ad
        }

        // Map of tags
        val graphIdToTagMap = SparseArray<String>()
        // Result. Mutable live data with the selected controller
        val selectedNavController = MutableLiveData<NavController>()
        // The Ref holders let the listeners created below share and change the same values as this
        // method; this one stays 0 until index 0 sets it.
        val firstFragmentGraphId = Ref.IntRef()

        // First create a NavHostFragment for each NavGraph ID
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#${index}"
            // find or create the NavHostFragment
            val navHostFragment = getOrAddNavHost(
                supportFragmentManager,
                fragmentTag,
                navGraphId,
                R.id.nav_host_fragment
            )
            // get the graph's id
            val graphId = navHostFragment.navController.graph.id
            // The first graph in the list acts as the home tab that the tab-select and back-stack
            // listeners compare against.
            if (index == 0) {
                firstFragmentGraphId.element = graphId
            }

            // Save to the map
            graphIdToTagMap.put(graphId, fragmentTag)

            // Attach or detach nav host fragment depending on whether it's the selected item
            if (bottomNavigationView.selectedItemId == graphId) {
                // Update LiveData with the selected graph
                selectedNavController.value = navHostFragment.navController
                // Only the first tab is made the primary navigation fragment, and only when it is
                // the selected tab during setup.
                val isPrimaryNavFragment = index == 0
                val transaction = supportFragmentManager.beginTransaction()
                    .attach(navHostFragment)
                if (isPrimaryNavFragment) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                // commitNow applies the attach or detach synchronously, so the fragment state is
                // settled before the next host is processed and before any listener is registered.
                transaction.commitNow()
            } else {
                supportFragmentManager.beginTransaction()
                    .detach(navHostFragment)
                    .commitNow()
            }
        }

        // Now connect selecting an item with swapping Fragments
        val selectedItemTag = Ref.ObjectRef<String?>()
        // SparseArray returns null for an ID with no mapping, so both tags may be null. Two nulls
        // compare equal below.
        selectedItemTag.element = graphIdToTagMap[bottomNavigationView.selectedItemId]
        // For example, if the selected item id equals the first graph's id, both lookups return
        // "bottomNavigation#0" and isOnFirstFragment becomes true.
        val firstFragmentTag: String? = graphIdToTagMap[firstFragmentGraphId.element]
        val isOnFirstFragment = Ref.BooleanRef()
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

        // When a navigation item is selected
        val onNavDestinationSelected =
            FragmentTabSelectListener(
                supportFragmentManager,
                graphIdToTagMap,
                selectedItemTag,
                beforeTabSwitch,
                firstFragmentTag,
                isOnFirstFragment,
                selectedNavController
            )
        // Handles selecting a different tab by swapping the attached host, using the shared tag
        // map, the Refs and the selectedNavController LiveData.
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavDestinationSelected)

        // When a navigation item is reselected
        bottomNavigationView.setOnNavigationItemReselectedListener(
            BottomNavigationItemListener(
                graphIdToTagMap,
                supportFragmentManager
            )
        )

        // Handle deep link
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#${index}"
            // Uses the same tag as the first loop for this index, so the lookup refers to the same
            // host created or found there.
            val navHostFragment =
                getOrAddNavHost(
                    supportFragmentManager,
                    fragmentTag,
                    navGraphId,
                    R.id.nav_host_fragment
                )
            // If a host accepts the launch intent's deep link and its tab is not current, setting
            // selectedItemId switches to it. The library delivers that change to the selection
            // listener registered above.
            if (navHostFragment.navController.handleDeepLink(intent) &&
                bottomNavigationView.selectedItemId !=
                navHostFragment.navController.graph.id
            ) {
                bottomNavigationView.selectedItemId =
                    navHostFragment.navController.graph.id
            }
        }

        // React to back stack changes
        val backStackChangedListener = NavControllerBackStackListener(
            isOnFirstFragment,
            supportFragmentManager,
            firstFragmentTag,
            bottomNavigationView,
            firstFragmentGraphId,
            selectedNavController
        )
        // Keeps the selected tab and isOnFirstFragment in step with fragment back-stack changes,
        // such as returning to the first tab.
        supportFragmentManager.addOnBackStackChangedListener(backStackChangedListener)

        // Used by onSupportNavigateUp
        navController = selectedNavController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            nativeAdController.loadNativeAds()
        }

        interstitialAdManager.loadInterstitialAd()

        // On recreation the fragment manager restores the hosts itself, and onRestoreInstanceState
        // runs setupNavigation again to rebuild the wiring.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        viewModel.savedNameCount.observe(this) {
            binding.btnSaved.text = getString(R.string.saved, it)
        }

        // Shares each delivered name as plain text through a chooser, and if no activity can
        // handle it the exception is printed instead of crashing.
        viewModel.name.observe(this, EventObserver {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, it)
            intent.type = "text/plain"
            try {
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.share_name_description)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        })

        binding.btnSaved.setOnClickListener(OpenDialogClickListener(this))
        binding.ivSetting.setOnClickListener(OpenSettingsClickListener(this))

        // Shows the loading dialog while isLoading is true and dismisses it when isLoading is
        // false.
        viewModel.isLoading.observe(this) { shouldShowDialog ->
            if (shouldShowDialog) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }

        viewModel.result.observe(
            this,
            SnackbarObserver(binding.root, Snackbar.LENGTH_SHORT, null)
        )

        // The cached icon is used once and then cleared, so a later launch with the same extra
        // does not reuse it.
        if (intent.hasExtra("SHARE_PARAM_KEY")) {
            TextTransferAccessibilityService.cachedIcon?.let {
                launchInLifecycle(this, this, it)
                TextTransferAccessibilityService.cachedIcon = null
            }
        }
    }

    /**
     * Returns false when setupNavigation has not run yet or when no controller has been selected.
     */
    override fun onSupportNavigateUp() = navController?.value?.navigateUp() ?: false

    /**
     * Framework calls this only when there is saved state, which is the case onCreate skips.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Set up navigation again once the state is restored
        setupNavigation()
    }
}
