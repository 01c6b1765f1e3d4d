package com.android.credit.ui.home

/**
 * Returns the view-model store of a lazily resolved owner, resolving that owner on the first call.
 */
class LazyViewModelStore(private val lazy: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return lazy.value.viewModelStore
    }
}
