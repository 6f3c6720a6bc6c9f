/*
 * Forwards a click to the view model to open the learn-more link with the fragment's context,
 * ignoring the clicked view.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import android.view.View

internal class LearnMoreClickListener(private val fragment: LockOnDisconnectSettingFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.openLearnMoreLink(fragment.requireContext())
    }
}
