package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** Indicates that the crossdevice unlock succeeded enabling a ranging method */
class EnableLocalRangingMethodSuccess(
  val rangingMethod: CrossDeviceUnlockEvent.RangingMethod
) : CrossDeviceUnlockEvent {
  /**
   * rangingMethod is compared by identity rather than structure, and the hash comes from the same
   * field, which keeps equal events hashing alike.
   */
  override fun equals(other: Any?): Boolean {
    return this === other ||
      other is EnableLocalRangingMethodSuccess && rangingMethod === other.rangingMethod
  }

  override fun hashCode(): Int {
    return rangingMethod.hashCode()
  }

  override fun toString(): String {
    return "EnableLocalRangingMethodSuccess(rangingMethod=$rangingMethod)"
  }
}
