/*
 * Supplies creation extras from the given function, or from the host activity's defaults when none
 * is given.
 */
package com.android.credit.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras(private val function: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
