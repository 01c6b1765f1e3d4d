/*
 * Gives the host activity's default ViewModel factory, looked up per call.
 */
package com.android.credit.ui.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactorySupplier(
  private val fragment : Fragment,
) : () -> ViewModelProvider.Factory
{
  // Throws IllegalStateException if the fragment has no activity yet.
  override operator fun invoke() : ViewModelProvider.Factory =
      fragment.requireActivity()
          .defaultViewModelProviderFactory
}
