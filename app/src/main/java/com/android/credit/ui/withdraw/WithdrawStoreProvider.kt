/*
 * Returns the ViewModelStore of the lazily held owner, which is resolved only on the first
 * invocation.
 */
package com.android.credit.ui.withdraw

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WithdrawStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
