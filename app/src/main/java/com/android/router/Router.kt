package com.android.router

import com.android.navigation2.navigator

/** Opens the pages of [com.android.route.Routes] through the app's navigator. */
class Router private constructor() {
    fun navigate(path: String) = navigator.navigate(path)

    companion object {
        // Made eagerly when the companion loads. Every call goes through the shared navigator.
        private val router = Router()

        fun getInstance(): Router = router
    }
}
