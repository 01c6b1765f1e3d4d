package com.android.credit.ui.home

import androidx.fragment.app.Fragment

/**
 * Returns the host activity's view-model store, which gives activity scope; it throws if the
 * fragment is detached.
 */
class FragmentViewModelStore(private val fragment: Fragment) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
