/*
 * Holds the dismissal reasons of a protobuf enum with wire numbers 0 to 8. forNumber maps a number
 * to its constant through a switch and returns null outside 0 to 8, including -1, so it never
 * produces UNRECOGNIZED. getNumber maps back and throws for UNRECOGNIZED.
 */
package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

public enum DismissalReason implements Internal.EnumLite {
    DISMISSAL_REASON_UNSPECIFIED(0),
    DISMISSAL_REASON_USER_CLICKED_DISMISSAL_BUTTON(1),
    DISMISSAL_REASON_USER_DISMISSED_ACTIVITY(2),
    DISMISSAL_REASON_TIMEOUT(3),
    DISMISSAL_REASON_RECONNECTED(4),
    DISMISSAL_REASON_USER_CLICKED_FIND_HUB_SUCCESS(5),
    DISMISSAL_REASON_USER_CLICKED_FIND_HUB_FAILURE(6),
    DISMISSAL_REASON_USER_CLICKED_FIND_HUB_FAILURE_PACKAGE_NOT_FOUND(7),
    DISMISSAL_REASON_USER_CLICKED_FIND_HUB_FAILURE_SECURITY_EXCEPTION(8),
    /**
     * Stands for a wire number with no constant here; its -1 is never handed out, since getNumber
     * throws for it.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Protobuf lookup that defers to forNumber, so 9 gives null.
     */
    private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public DismissalReason findValueByNumber(int number) {
          return DismissalReason.forNumber(number);
        }
    };
    private final int value;

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DismissalReason forNumber(int value) {
        // Each case matches a number to the constant declared with it; for example 3 returns
        // DISMISSAL_REASON_TIMEOUT. A new constant needs its own case here, or its number maps to
        // null.
        switch (value) {
            case 0:
                return DISMISSAL_REASON_UNSPECIFIED;
            case 1:
                return DISMISSAL_REASON_USER_CLICKED_DISMISSAL_BUTTON;
            case 2:
                return DISMISSAL_REASON_USER_DISMISSED_ACTIVITY;
            case 3:
                return DISMISSAL_REASON_TIMEOUT;
            case 4:
                return DISMISSAL_REASON_RECONNECTED;
            case 5:
                return DISMISSAL_REASON_USER_CLICKED_FIND_HUB_SUCCESS;
            case 6:
                return DISMISSAL_REASON_USER_CLICKED_FIND_HUB_FAILURE;
            case 7:
                return DISMISSAL_REASON_USER_CLICKED_FIND_HUB_FAILURE_PACKAGE_NOT_FOUND;
            case 8:
                return DISMISSAL_REASON_USER_CLICKED_FIND_HUB_FAILURE_SECURITY_EXCEPTION;
            default:
                return null;
        }
    }

    DismissalReason(int value) {
        this.value = value;
    }
}
