package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

/**
 * Action that triggers the fragment.viewModel to check Lock Device
 * on Disconnect capability status.
 *
 * @property fragment The [LockOnDisconnectSettingFragment] whose view model is asked.
 */
class CheckCapabilityStatusAction(
  private val fragment: LockOnDisconnectSettingFragment
) {
  /**
   * Suspends until the view model's capability check completes; nothing is returned to the caller.
   */
  suspend fun run() {
    fragment.viewModel.checkLoDCapabilityStatus()
  }
}
