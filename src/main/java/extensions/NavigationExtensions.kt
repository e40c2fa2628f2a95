package extensions

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One NavHostFragment per tab, each keeping its own back stack. Only the selected tab's host is
 * attached; the first graph is the home tab, and back from any other tab's start returns there.
 * The returned LiveData holds the controller of the selected tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val tagByItem = SparseArray<String>()
    val selected = MutableLiveData<NavController>()
    var homeTag = ""

    navGraphIds.forEachIndexed { index, graphId ->
        val tag = "bottomNavigation#$index"
        val host = obtainHost(fragmentManager, tag, graphId, containerId)
        val graphTabId = host.navController.graph.id
        if (index == 0) homeTag = tag
        tagByItem[graphTabId] = tag
        if (selectedItemId == graphTabId) {
            selected.value = host.navController
            showHost(fragmentManager, host, index == 0)
        } else {
            fragmentManager.beginTransaction().detach(host).commitNow()
        }
    }

    var selectedTag = tagByItem[selectedItemId]
    var onHome = selectedTag == homeTag

    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        val newTag = tagByItem[item.itemId] ?: return@setOnItemSelectedListener false
        if (selectedTag != newTag) {
            // Leaving home keeps it under the new tab, so back from a tab's start returns home.
            fragmentManager.popBackStack(homeTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val host = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            if (homeTag != newTag) {
                fragmentManager.beginTransaction()
                    .attach(host)
                    .setPrimaryNavigationFragment(host)
                    // after the pop only home is attached; popping this entry must re-attach home alone
                    .detach(fragmentManager.findFragmentByTag(homeTag)!!)
                    .addToBackStack(homeTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedTag = newTag
            onHome = selectedTag == homeTag
            selected.value = host.navController
        }
        true
    }

    // Reselecting a tab takes it back to its start destination.
    setOnItemReselectedListener { item ->
        val host = fragmentManager.findFragmentByTag(tagByItem[item.itemId]) as NavHostFragment
        host.navController.popBackStack(host.navController.graph.startDestination, false)
    }

    // A deep link in the intent goes to the tab whose graph handles it.
    navGraphIds.forEachIndexed { index, graphId ->
        val host = obtainHost(fragmentManager, "bottomNavigation#$index", graphId, containerId)
        if (host.navController.handleDeepLink(intent) && selectedItemId != host.navController.graph.id) {
            selectedItemId = host.navController.graph.id
        }
    }

    // Back past a tab's start (the home entry is popped) marks home selected again.
    fragmentManager.addOnBackStackChangedListener {
        if (!onHome && fragmentManager.backStackEntryCount == 0 && fragmentManager.findFragmentByTag(homeTag) != null) {
            selectedItemId = (fragmentManager.findFragmentByTag(homeTag) as NavHostFragment).navController.graph.id
        }
        selected.value?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id)
        }
    }
    return selected
}

private fun showHost(fragmentManager: FragmentManager, host: NavHostFragment, primary: Boolean) {
    fragmentManager.beginTransaction().attach(host).apply {
        if (primary) setPrimaryNavigationFragment(host)
    }.commitNow()
}

private fun obtainHost(fragmentManager: FragmentManager, tag: String, graphId: Int, containerId: Int): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(graphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}
