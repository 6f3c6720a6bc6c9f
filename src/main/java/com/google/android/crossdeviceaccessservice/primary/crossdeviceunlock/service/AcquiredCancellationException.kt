package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service

import kotlinx.coroutines.CancellationException

/** Cancels the pending stop of [CrossDeviceUnlockService] when a new start acquires it again. */
internal class AcquiredCancellationException :
  CancellationException("CrossDeviceUnlockService acquired again")
