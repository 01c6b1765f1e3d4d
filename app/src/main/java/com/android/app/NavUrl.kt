/*
 * Extends NavController so that a non-blank url and name become a RouteBuilder route passed to
 * navigateIfReachable.
 */
package com.android.app

import androidx.navigation.NavController
import com.android.core.RouteBuilder
import com.android.util.navigateIfReachable

fun NavController.navigateToUrl(url: String, name: String) {
    if (url.isBlank()) return
    val route = RouteBuilder.build(url, name)
    navigateIfReachable(route)
}
