package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Produces [CreationExtras] for activity-scoped view models.
 *
 * The result of [extrasProducer] is used when it is present and not `null`; otherwise the
 * default creation extras of the activity hosting [fragment] are used.
 */
class CreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A null producer and a producer returning null both fall back to the activity's defaults; the
    // fragment's own extras are never used.
    return extrasProducer?.let { it() }
      ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
