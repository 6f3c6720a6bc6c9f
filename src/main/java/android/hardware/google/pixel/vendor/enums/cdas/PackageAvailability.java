/*
 * Assigns package availability states fixed protobuf lite numbers, which getNumber reports and the
 * private lookup map turns back into constants; UNRECOGNIZED, stored as -1, covers numbers outside
 * 0 through 3.
 */
package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

public enum PackageAvailability implements Internal.EnumLite {
    PACKAGE_AVAILABILITY_UNSPECIFIED(0),
    PACKAGE_AVAILABILITY_AVAILABLE(1),
    PACKAGE_AVAILABILITY_NOT_INSTALLED(2),
    PACKAGE_AVAILABILITY_DISABLED(3),
    UNRECOGNIZED(-1);
    
    private static final Internal.EnumLiteMap<PackageAvailability> internalValueMap = new Internal.EnumLiteMap<PackageAvailability>() {
        @Override
        public PackageAvailability findValueByNumber(int number) {
          for (PackageAvailability constant : values()) {
            if (constant != UNRECOGNIZED && constant.value == number) {
              return constant;
            }
          }
          return null;
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // The sentinel has no real number, so asking for one throws rather than returning its
        // stored -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    PackageAvailability(int value) {
        this.value = value;
    }
}
