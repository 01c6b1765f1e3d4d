package com.android.route

import com.android.credit.ui.signin.SignInFragment
import com.android.video.ui.MainFragment

/** The pages that the task page opens by route: the main screen and the clock-in task page (a route is the page's class). */
enum class Routes(val path: String) {
    /**
     * The path is the fragment's fully qualified class name, so renaming or moving the class
     * changes the route.
     */
    Main(MainFragment::class.java.name),
    Task(SignInFragment::class.java.name)
}
