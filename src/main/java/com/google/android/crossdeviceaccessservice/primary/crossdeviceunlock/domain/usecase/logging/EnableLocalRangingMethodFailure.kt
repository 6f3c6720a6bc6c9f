package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates that the crossdevice unlock tried and failed to enable a ranging method */
class EnableLocalRangingMethodFailure(
  val rangingMethod: CrossDeviceUnlockEvent.RangingMethod
) : CrossDeviceUnlockEvent {
  /**
   * Two failures are equal only when they hold the same rangingMethod instance, and hashCode uses
   * that field, so equal events hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || other is EnableLocalRangingMethodFailure &&
      rangingMethod === other.rangingMethod
  }

  override fun hashCode(): Int {
    return rangingMethod.hashCode()
  }

  override fun toString(): String {
    return "EnableLocalRangingMethodFailure(rangingMethod=$rangingMethod)"
  }
}
