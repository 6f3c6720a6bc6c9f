/*
 * Lists the outcomes of a location request with protobuf wire numbers 0 to 11, plus UNRECOGNIZED
 * for any other number. Lookup from number to constant runs through internalValueMap, which scans
 * the constants in declaration order. getNumber goes the other way.
 */
package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

public enum LocationResult implements Internal.EnumLite {
    LOCATION_RESULT_UNSPECIFIED(0),
    LOCATION_RESULT_SUCCESS(1),
    LOCATION_RESULT_TIMEOUT(2),
    LOCATION_RESULT_ERROR(3),
    LOCATION_RESULT_EMPTY(4),
    LOCATION_RESULT_UNAVAILABLE(5),
    LOCATION_RESULT_CANCELLED(6),
    LOCATION_RESULT_CACHED(7),
    LOCATION_RESULT_WIFI_DISABLED(8),
    LOCATION_RESULT_LOCATION_DISABLED(9),
    LOCATION_RESULT_LOCATION_PERMISSION_DENIED(10),
    LOCATION_RESULT_UNKNOWN_EXCEPTION(11),
    UNRECOGNIZED(-1);
    
    private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public LocationResult findValueByNumber(int number) {
          // A linear scan over values(). UNRECOGNIZED is skipped, so a lookup of -1 returns null
          // rather than that constant, while a lookup of 7 returns LOCATION_RESULT_CACHED.
          for (LocationResult constant : values()) {
            if (constant != UNRECOGNIZED && constant.value == number) {
              return constant;
            }
          }
          return null;
        }
    };
    private final int value;

    /**
     * For UNRECOGNIZED the stored -1 is not returned: asking for it throws.
     */
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    LocationResult(int value) {
        this.value = value;
    }
}
