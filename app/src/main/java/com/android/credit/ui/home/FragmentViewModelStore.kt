package com.android.credit.ui.home

import androidx.fragment.app.Fragment

class FragmentViewModelStore(private val fragment: Fragment) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
