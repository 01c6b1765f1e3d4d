/*
 * Supplies the ViewModel factory for a lazily resolved store owner, preferring the owner's own
 * default factory.
 */
package com.android.credit.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner on the first factory request, not at
        // construction.
        val owner = this.lazy.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        // Falls back to the fragment's factory when the owner provides none
        return factoryOwner?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }

}
