package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code AuthType}
 */
public enum AuthType
    implements  Internal.EnumLite {
  /**
   * <code>AUTH_TYPE_UNKNOWN = 0;</code>
   */
  AUTH_TYPE_UNKNOWN(0),
  /**
   * <code>AUTH_TYPE_PIN = 1;</code>
   */
  AUTH_TYPE_PIN(1),
  /**
   * <code>AUTH_TYPE_PATTERN = 2;</code>
   */
  AUTH_TYPE_PATTERN(2),
  /**
   * Stands for wire numbers not listed here. Its -1 is never handed out, because getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;


  @Override
  public  final int getNumber() {
    // Throws so an unknown value cannot be written back out as a number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AuthType forNumber(int value) {
    switch (value) {
      case 0: return AUTH_TYPE_UNKNOWN;
      case 1: return AUTH_TYPE_PIN;
      case 2: return AUTH_TYPE_PATTERN;
      // Unlisted numbers give null, not UNRECOGNIZED. For example, forNumber(3) returns null, so
      // callers must handle null.
      default: return null;
    }
  }

  /**
   * Lets the protobuf runtime turn wire numbers into values through forNumber, with the same null
   * result for unlisted numbers.
   */
  private static final Internal.EnumLiteMap<
      AuthType> internalValueMap =
        new Internal.EnumLiteMap<AuthType>() {
          @Override
          public AuthType findValueByNumber(int number) {
            return AuthType.forNumber(number);
          }
        };

  private final int value;

  private AuthType(int value) {
    this.value = value;
  }
}
