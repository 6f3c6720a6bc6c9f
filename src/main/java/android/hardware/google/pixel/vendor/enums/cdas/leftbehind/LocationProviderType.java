/*
 * Pairs the location provider kinds of a protobuf enum with their wire numbers 0, 1 and 2.
 * forNumber checks 0, then 1, and returns null for anything other than 2. getNumber returns the
 * stored number, except for UNRECOGNIZED, where it throws.
 */
package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

public enum LocationProviderType implements Internal.EnumLite {
    LOCATION_PROVIDER_TYPE_UNSPECIFIED(0),
    LOCATION_PROVIDER_TYPE_FLP(1),
    LOCATION_PROVIDER_TYPE_WIFI(2),
    UNRECOGNIZED(-1);
    
    private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public LocationProviderType findValueByNumber(int number) {
          return LocationProviderType.forNumber(number);
        }
    };
    private final int value;

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static LocationProviderType forNumber(int value) {
        if (value == 0) {
            return LOCATION_PROVIDER_TYPE_UNSPECIFIED;
        }
        if (value == 1) {
            return LOCATION_PROVIDER_TYPE_FLP;
        }
        // Reached only for numbers other than 0 and 1, so -1 and 3 both return null here.
        if (value != 2) {
            return null;
        }
        return LOCATION_PROVIDER_TYPE_WIFI;
    }

    LocationProviderType(int value) {
        this.value = value;
    }
}
