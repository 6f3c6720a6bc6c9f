package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Produces the [ViewModelStore] of the activity hosting [fragment], so that view models are
 * scoped to that activity.
 */
class ViewModelStoreProducer(private val fragment: Fragment) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // Call only while the fragment is attached; requireActivity throws IllegalStateException
    // otherwise.
    return fragment.requireActivity().viewModelStore
  }
}
