package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Produces the default [ViewModelProvider.Factory] of the activity hosting [fragment], used to
 * create activity-scoped view models.
 */
class ViewModelFactoryProducer(private val fragment: Fragment) :
  Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Uses the activity's factory rather than the fragment's, matching the activity-owned store;
    // requireActivity throws when detached.
    return (fragment.requireActivity().defaultViewModelProviderFactory)
  }
}
