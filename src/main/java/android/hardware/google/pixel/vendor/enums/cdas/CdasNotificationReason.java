/*
 * Gives each constant a fixed number and converts back and forth in the protobuf lite style.
 * getNumber reads the number stored by the constructor, and forNumber, which the lookup map also
 * uses, maps a number back to a constant.
 */
package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

public enum CdasNotificationReason implements Internal.EnumLite {
    REASON_UNKNOWN(0),
    REASON_ENROLLMENT(1),
    REASON_PHONE_TRANSFER(2),
    REASON_WATCH_TRANSFER(3),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    private static final Internal.EnumLiteMap<CdasNotificationReason> internalValueMap =
            new Internal.EnumLiteMap<CdasNotificationReason>() {
        @Override
        public CdasNotificationReason findValueByNumber(int number) {
            return CdasNotificationReason.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned. Asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Valid input is 0 to 3. forNumber(2) gives REASON_PHONE_TRANSFER, and any other number, -1
     * included, returns null.
     */
    public static CdasNotificationReason forNumber(int value){
        switch (value) {
            case 0:
                return REASON_UNKNOWN;
            case 1:
                return REASON_ENROLLMENT;
            case 2:
                return REASON_PHONE_TRANSFER;
            case 3:
                return REASON_WATCH_TRANSFER;
            default:
                return null;
        }
    }

    /**
     * Runs once per constant when the enum class initializes, so value is fixed from then on.
     */
    CdasNotificationReason(int value) {
        this.value = value;
    }
}
