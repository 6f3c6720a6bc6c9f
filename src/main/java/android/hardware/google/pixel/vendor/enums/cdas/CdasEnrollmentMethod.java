/*
 * Ties each constant below to a fixed integer number and converts in both directions under the
 * protobuf lite enum contract. The constructor stores the number, getNumber hands it back, and
 * forNumber goes the other way through a switch. The lookup map defers to forNumber, so both
 * lookups agree.
 */
package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

public enum CdasEnrollmentMethod implements Internal.EnumLite {
    ENROLLMENT_METHOD_UNSPECIFIED(0),
    ENROLLMENT_METHOD_MANUAL(1),
    ENROLLMENT_METHOD_AUTOMATIC(2),
    ENROLLMENT_METHOD_AUTOMATIC_SETUP_COMPLETE(3),
    ENROLLMENT_METHOD_MANUAL_PROMO_NOTIFICATION(4),
    ENROLLMENT_METHOD_AUTOMATIC_WATCH_TRANSFER(5),
    ENROLLMENT_METHOD_AUTOMATIC_DMA_LSKF(6),
    ENROLLMENT_METHOD_AUTOMATIC_WATCH_LSKF(7),
    ENROLLMENT_METHOD_AUTOMATIC_ACL_CONNECTED(8),
    /**
     * No case in forNumber matches this constant's -1, so forNumber(-1) yields null rather than
     * this constant.
     */
    UNRECOGNIZED(-1),
    ;

    private final int value;

    /**
     * Answers number lookups by passing each number straight to forNumber, so it returns null for
     * the same unknown numbers.
     */
    private static final Internal.EnumLiteMap<CdasEnrollmentMethod> internalValueMap =
            new Internal.EnumLiteMap<CdasEnrollmentMethod>() {
        @Override
        public CdasEnrollmentMethod findValueByNumber(int number) {
            return CdasEnrollmentMethod.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        // An unrecognized value has no number of its own, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Numbers 0 through 8 map one to one onto the constants above; anything else, negatives
     * included, falls to default and yields null. For example, forNumber(6) gives
     * ENROLLMENT_METHOD_AUTOMATIC_DMA_LSKF while forNumber(9) gives null.
     */
    public static CdasEnrollmentMethod forNumber(int value){
        switch (value) {
            case 0:
                return ENROLLMENT_METHOD_UNSPECIFIED;
            case 1:
                return ENROLLMENT_METHOD_MANUAL;
            case 2:
                return ENROLLMENT_METHOD_AUTOMATIC;
            case 3:
                return ENROLLMENT_METHOD_AUTOMATIC_SETUP_COMPLETE;
            case 4:
                return ENROLLMENT_METHOD_MANUAL_PROMO_NOTIFICATION;
            case 5:
                return ENROLLMENT_METHOD_AUTOMATIC_WATCH_TRANSFER;
            case 6:
                return ENROLLMENT_METHOD_AUTOMATIC_DMA_LSKF;
            case 7:
                return ENROLLMENT_METHOD_AUTOMATIC_WATCH_LSKF;
            case 8:
                return ENROLLMENT_METHOD_AUTOMATIC_ACL_CONNECTED;
            default:
                return null;
        }
    }

    CdasEnrollmentMethod(int value) {
        this.value = value;
    }
}
