/*
 * Gives the host activity's view-model store, which scopes view models to the activity rather than
 * the fragment.
 */
package com.android.credit.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
