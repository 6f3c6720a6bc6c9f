/*
 * Names the outcomes of a user authentication and the numbers 0 to 4 that stand for them in a
 * message. forNumber turns a stored number back into a constant, and getNumber goes the other way.
 * UserAuthenticationResult.getResult relies on forNumber returning null and shows such values as
 * UNRECOGNIZED.
 */
package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.Internal;

public enum UserAuthenticationState implements Internal.EnumLite {
    USER_AUTHENTICATION_STATE_UNKNOWN(0),
    USER_AUTHENTICATION_STATE_SUCCESS(1),
    USER_AUTHENTICATION_STATE_UNAUTHENTICATED(2),
    USER_AUTHENTICATION_STATE_CANCELED(3),
    USER_AUTHENTICATION_STATE_TIMEDOUT(4),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      // UNRECOGNIZED stands for a number outside 0..4 and has no number of its own; asking for
      // it throws rather than returning -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static UserAuthenticationState forNumber(int value) {
      switch (value) {
        case 0: return USER_AUTHENTICATION_STATE_UNKNOWN;
        case 1: return USER_AUTHENTICATION_STATE_SUCCESS;
        case 2: return USER_AUTHENTICATION_STATE_UNAUTHENTICATED;
        case 3: return USER_AUTHENTICATION_STATE_CANCELED;
        case 4: return USER_AUTHENTICATION_STATE_TIMEDOUT;
        // Any other number, -1 included, gives null rather than UNRECOGNIZED; for example,
        // forNumber(7) is null.
        default: return null;
      }
    }

    /**
     * Looks up numbers through forNumber, so unknown numbers give the same null result.
     */
    private static final Internal.EnumLiteMap internalValueMap =
          new Internal.EnumLiteMap() {
            @Override
            public UserAuthenticationState findValueByNumber(int number) {
              return UserAuthenticationState.forNumber(number);
            }
          };

    /**
     * For UNRECOGNIZED this holds -1, which getNumber never returns.
     */
    private final int value;

    UserAuthenticationState(int value) {
      this.value = value;
    }
}
