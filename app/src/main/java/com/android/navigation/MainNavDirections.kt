/*
 * Gives the main-fragment navigation action as NavDirections that take no arguments.
 */
package com.android.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.come_in.visitor.R

class MainNavDirections {
    companion object Factory {
        fun mainAction(): NavDirections = ActionOnlyNavDirections(R.id.action_main_fragment)
    }
}
