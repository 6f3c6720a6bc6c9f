package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock

interface UnlockScreenRepository {
  suspend fun unlockScreen()

  suspend fun lockScreen()
}
