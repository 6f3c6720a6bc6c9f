/*
 * Pairs each constant with a fixed number for protobuf lite use. Each constant keeps its number in
 * value for getNumber, and forNumber rebuilds a constant from a number, with the private lookup
 * map simply forwarding to it.
 */
package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

public enum CdasNotificationEventType implements Internal.EnumLite {
    EVENT_TYPE_UNKNOWN(0),
    EVENT_TYPE_SHOWN(1),
    EVENT_TYPE_CONTENT_CLICKED(2),
    EVENT_TYPE_ACTION_CLICKED(3),
    EVENT_TYPE_MANUALLY_DISMISSED(4),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    /**
     * Forwards every lookup to forNumber, so both return the same result, null included.
     */
    private static final Internal.EnumLiteMap<CdasNotificationEventType> internalValueMap =
            new Internal.EnumLiteMap<CdasNotificationEventType>() {
        @Override
        public CdasNotificationEventType findValueByNumber(int number) {
            return CdasNotificationEventType.forNumber(number);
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
     * Only 0 through 4 match a case. forNumber(3) gives EVENT_TYPE_ACTION_CLICKED, while
     * forNumber(5) or forNumber(-1) falls to default and returns null instead of UNRECOGNIZED.
     */
    public static CdasNotificationEventType forNumber(int value){
        switch (value) {
            case 0:
                return EVENT_TYPE_UNKNOWN;
            case 1:
                return EVENT_TYPE_SHOWN;
            case 2:
                return EVENT_TYPE_CONTENT_CLICKED;
            case 3:
                return EVENT_TYPE_ACTION_CLICKED;
            case 4:
                return EVENT_TYPE_MANUALLY_DISMISSED;
            default:
                return null;
        }
    }

    CdasNotificationEventType(int value) {
        this.value = value;
    }
}
