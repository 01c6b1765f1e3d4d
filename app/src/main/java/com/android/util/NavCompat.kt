package com.android.util

import androidx.annotation.IdRes
import androidx.collection.SparseArrayCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import com.android.navigation2.Route
import com.android.video.ui.web.InviteToolBarFragment

/**
 * Null becomes 0, which navigateIfReachable reads as "no target". The nodes getter below builds a
 * new SparseArrayCompat on every read, so keep the result when looking up several nodes.
 */
fun Int?.orZero(): Int = this ?: 0

/** The graph's destinations by id, as newer Navigation versions offer them. */
val NavGraph.nodes: SparseArrayCompat<NavDestination>
    get() = SparseArrayCompat<NavDestination>().also { nodes -> forEach { nodes.put(it.id, it) } }

/**
 * The destination's route: its label, which the graph sets to the route; the web page is the detail route (its
 * name is hidden, so the graph cannot carry it as a label).
 */
val NavDestination.route: String?
    get() = label?.toString() ?: Route.DetailRoute.route.takeIf {
        (this as? FragmentNavigator.Destination)?.className == InviteToolBarFragment::class.java.name
    }

/** Navigation 2.3 keeps no saved back stacks (popUpTo saveState came in 2.4), so there is none to clear. */
fun NavController.clearBackStack(@IdRes destinationId: Int): Boolean = false
