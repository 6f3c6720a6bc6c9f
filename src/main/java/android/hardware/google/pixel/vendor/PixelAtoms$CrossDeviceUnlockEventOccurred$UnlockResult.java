package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

/**
 * Numbers are the serialized values of this field. An existing constant must never be renumbered
 * or have its number reused, or results that were already logged would decode as a different
 * result.
 */
public enum PixelAtoms$CrossDeviceUnlockEventOccurred$UnlockResult implements Internal$EnumLite {
    /**
     * Listed first with number 0, so an unset field reads back as this value.
     */
    UNSPECIFIED(0),
    SUCCESS(1),
    CANCELLED(2),
    FAILED_PRECONDITION_OUT_OF_RANGE(3),
    FAILED_PRECONDITION_WATCH_UNLOCKED(4),
    FAILED_PRECONDITION_WATCH_NOT_ON_BODY(5),
    FAILED_PRECONDITION_PHONE_INSUFFICIENT_STRONG_AUTH(6),
    TIMED_OUT(7),
    SIGN_CHALLENGE_FAILED(8),
    VERIFY_CHALLENGE_FAILED(9),
    NOT_ENROLLED(10),
    INTERNAL_ERROR(11),
    UNLOCK_VALIDITY_EXPIRED(12),
    CHALLENGE_NOT_FOUND(13),
    MISSING_PUBLIC_KEY(14),
    GENERAL_SECURITY_EXCEPTION(15),
    UNLOCK_FAILED_ON_WATCH(16),
    AD_ALREADY_UNLOCKED(17),
    FAILED_PRECONDITION_NOT_ENROLLED(18),
    FAILED_PRECONDITION_TRUST_AGENT_CANNOT_GRANT_TRUST(19),
    UNAVAILABLE_NO_STRONG_AUTH(20),
    UNAVAILABLE_REQ_AFTER_BOOT(21),
    UNAVAILABLE_REQ_AUTH_BY_USER(22),
    UNAVAILABLE_REQ_AUTH_BY_TIMEOUT(23),
    UNAVAILABLE_REQ_AUTH_BY_ROR(24),
    UNAVAILABLE_REQ_AUTH_BY_SYSTEM(25),
    UNAVAILABLE_REQ_AUTH_BY_DISCONNECTION(26),
    UNAVAILABLE_UNKNOWN(27),
    FAILED_PRECONDITION_WATCH_BT_DISCONNECTED(28);

    private static final Internal$EnumLiteMap internalValueMap = new PixelAtoms$CrossDeviceUnlockEventOccurred$UnlockResult$1();
    private final int value;

    PixelAtoms$CrossDeviceUnlockEventOccurred$UnlockResult(int value) {
        this.value = value;
    }

    /**
     * Returns the stored number. Numbers here run 0 to 28 with no gaps, so the ordinal happens to
     * match, but this is the value that goes on the wire.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Maps a serialized number back to its constant. Any number outside 0 to 28 gives null,
     * including a negative one or one written by a sender that knows more constants, so callers
     * must check the result.
     */
    public static PixelAtoms$CrossDeviceUnlockEventOccurred$UnlockResult forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return SUCCESS;
            case 2:
                return CANCELLED;
            case 3:
                return FAILED_PRECONDITION_OUT_OF_RANGE;
            case 4:
                return FAILED_PRECONDITION_WATCH_UNLOCKED;
            case 5:
                return FAILED_PRECONDITION_WATCH_NOT_ON_BODY;
            case 6:
                return FAILED_PRECONDITION_PHONE_INSUFFICIENT_STRONG_AUTH;
            case 7:
                return TIMED_OUT;
            case 8:
                return SIGN_CHALLENGE_FAILED;
            case 9:
                return VERIFY_CHALLENGE_FAILED;
            case 10:
                return NOT_ENROLLED;
            case 11:
                return INTERNAL_ERROR;
            case 12:
                return UNLOCK_VALIDITY_EXPIRED;
            case 13:
                return CHALLENGE_NOT_FOUND;
            case 14:
                return MISSING_PUBLIC_KEY;
            case 15:
                return GENERAL_SECURITY_EXCEPTION;
            case 16:
                return UNLOCK_FAILED_ON_WATCH;
            case 17:
                return AD_ALREADY_UNLOCKED;
            case 18:
                return FAILED_PRECONDITION_NOT_ENROLLED;
            case 19:
                return FAILED_PRECONDITION_TRUST_AGENT_CANNOT_GRANT_TRUST;
            case 20:
                return UNAVAILABLE_NO_STRONG_AUTH;
            case 21:
                return UNAVAILABLE_REQ_AFTER_BOOT;
            case 22:
                return UNAVAILABLE_REQ_AUTH_BY_USER;
            case 23:
                return UNAVAILABLE_REQ_AUTH_BY_TIMEOUT;
            case 24:
                return UNAVAILABLE_REQ_AUTH_BY_ROR;
            case 25:
                return UNAVAILABLE_REQ_AUTH_BY_SYSTEM;
            case 26:
                return UNAVAILABLE_REQ_AUTH_BY_DISCONNECTION;
            case 27:
                return UNAVAILABLE_UNKNOWN;
            case 28:
                return FAILED_PRECONDITION_WATCH_BT_DISCONNECTED;
            default:
                return null;
        }
    }

}
