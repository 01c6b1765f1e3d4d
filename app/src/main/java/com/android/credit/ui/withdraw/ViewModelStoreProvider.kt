/*
 * Exposes the host activity's ViewModelStore, making ViewModels activity-scoped rather than
 * fragment-scoped.
 */
package com.android.credit.ui.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
  private val fragment : Fragment,
) : () -> ViewModelStore
{
  // Requires an attached fragment, or requireActivity throws.
  override operator fun invoke() : ViewModelStore =
      fragment.requireActivity()
          .viewModelStore
}
