/*
 * Contract for a local check that reports, as a single PreconditionError, whether this device is
 * ready for secure ranging with the given method.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionError

/** Checks the secure ranging precondition locally. */
interface CheckPreconditionUseCase {
  operator fun invoke(
    rangingMethodType: Int,
    checkDeviceLock: Boolean,
    checkDeviceSecure: Boolean,
  ): PreconditionError
}
