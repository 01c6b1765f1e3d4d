/*
 * Supplies ViewModel creation extras, preferring the optional producer and falling back to the
 * host activity's defaults.
 */
package com.android.credit.ui.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val extrasProducer : (() -> CreationExtras?)?,
  private val fragment : Fragment,
) : () -> CreationExtras
{
  // The fallback also applies when the producer returns null; the fragment must be attached.
  override operator fun invoke() : CreationExtras =
      extrasProducer?.invoke() ?: fragment.requireActivity()
          .defaultViewModelCreationExtras
}
