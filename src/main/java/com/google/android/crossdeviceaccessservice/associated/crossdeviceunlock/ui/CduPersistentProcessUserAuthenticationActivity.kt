package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui

import dagger.hilt.android.AndroidEntryPoint

/**
 * The activity shown when a remote device is enrolled or to confirm a user during CDU enablement,
 * running in the persistent process.
 */
@AndroidEntryPoint(UserAuthenticationActivity::class)
class CduPersistentProcessUserAuthenticationActivity :
  Hilt_CduPersistentProcessUserAuthenticationActivity() {

  private val TAG = "CduPersistentProcessUserAuthenticationActivity"

  /**
   * Supplies the prefix that the base activity puts in front of every log message.
   */
  override fun getTAG(): String {
    return TAG
  }
}
