/*
 * Hands back the host activity's default view-model factory; requireActivity throws if the
 * fragment isn't attached.
 */
package com.android.credit.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
