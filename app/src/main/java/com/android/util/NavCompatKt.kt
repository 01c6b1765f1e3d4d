package com.android.util

import androidx.collection.SparseArrayCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

fun Int?.orZero(): Int = this ?: 0

/** The graph's destinations by id, as newer Navigation versions offer them. */
val NavGraph.nodes: SparseArrayCompat<NavDestination>
    get() = SparseArrayCompat<NavDestination>().also { nodes -> forEach { nodes.put(it.id, it) } }

/** The destination's route: its label, which the graph sets to the route. */
val NavDestination.route: String?
    get() = label?.toString()
