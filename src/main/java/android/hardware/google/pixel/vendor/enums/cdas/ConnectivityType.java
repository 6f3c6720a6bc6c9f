/*
 * Gives each connectivity type a fixed protobuf lite number through its value field, which
 * getNumber reads and the private lookup map reverses; UNRECOGNIZED holds -1 for numbers the list
 * lacks.
 */
package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

public enum ConnectivityType implements Internal.EnumLite {
    CONNECTIVITY_TYPE_UNSPECIFIED(0),
    CONNECTIVITY_TYPE_NONE(1),
    CONNECTIVITY_TYPE_WIFI(2),
    CONNECTIVITY_TYPE_CELLULAR(3),
    CONNECTIVITY_TYPE_OTHER(4),
    UNRECOGNIZED(-1);
    
    private static final Internal.EnumLiteMap<ConnectivityType> internalValueMap = new Internal.EnumLiteMap<ConnectivityType>() {
        @Override
        public ConnectivityType findValueByNumber(int number) {
          // A number with no listed constant, such as 5 or -1, falls through the loop and yields
          // null.
          for (ConnectivityType constant : values()) {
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
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    ConnectivityType(int value) {
        this.value = value;
    }
}
