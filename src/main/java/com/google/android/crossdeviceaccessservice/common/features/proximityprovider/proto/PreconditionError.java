package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.Internal;

/**
 * Possible error codes when the preconditions are not met.
 */
public enum PreconditionError
    implements Internal.EnumLite {
  /**
   * Unspecified.
   */
  ERROR_UNSPECIFIED(0),
  /**
   * Local device is locked.
   */
  ERROR_DEVICE_LOCKED(1),
  /**
   * Local device is not secure.
   */
  ERROR_DEVICE_NOT_SECURE(2),
  /**
   * Local device is not on a wrist.
   */
  ERROR_DEVICE_NOT_ON_WRIST(3),
  /**
   * Secure ranging is not supported on the local device.
   */
  ERROR_SECURE_RANGING_NOT_SUPPORTED(4),
  /**
   * Secure ranging is not enabled on the local device.
   */
  ERROR_SECURE_RANGING_NOT_ENABLED(5),
  PRECONDITION_ERROR_BLUETOOTH_ADAPTER_ENABLING(6),
  PRECONDITION_ERROR_BLUETOOTH_ADAPTER_DISABLING(7),
  PRECONDITION_ERROR_BLUETOOTH_ADAPTER_DISABLED(8),
  PRECONDITION_ERROR_UWB_ADAPTER_DISABLED(9),
  PRECONDITION_ERROR_CS_ADAPTER_DISABLED(10),
  /**
   * Stands for a value outside the listed numbers. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    // Asking for the wire number of an unknown value throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static PreconditionError forNumber(int value) {
    switch (value) {
      case 0: return ERROR_UNSPECIFIED;
      case 1: return ERROR_DEVICE_LOCKED;
      case 2: return ERROR_DEVICE_NOT_SECURE;
      case 3: return ERROR_DEVICE_NOT_ON_WRIST;
      case 4: return ERROR_SECURE_RANGING_NOT_SUPPORTED;
      case 5: return ERROR_SECURE_RANGING_NOT_ENABLED;
      case 6: return PRECONDITION_ERROR_BLUETOOTH_ADAPTER_ENABLING;
      case 7: return PRECONDITION_ERROR_BLUETOOTH_ADAPTER_DISABLING;
      case 8: return PRECONDITION_ERROR_BLUETOOTH_ADAPTER_DISABLED;
      case 9: return PRECONDITION_ERROR_UWB_ADAPTER_DISABLED;
      case 10: return PRECONDITION_ERROR_CS_ADAPTER_DISABLED;
      // Any number outside 0 to 10 gives null, not UNRECOGNIZED. For example, forNumber(11) and
      // forNumber(-1) both return null.
      default: return null;
    }
  }

  private static final Internal.EnumLiteMap internalValueMap =
        new Internal.EnumLiteMap() {
          @Override
          public PreconditionError findValueByNumber(int number) {
            return PreconditionError.forNumber(number);
          }
        };

  private final int value;

  private PreconditionError(int value) {
    this.value = value;
  }
}
