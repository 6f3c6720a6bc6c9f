package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

/**
 * Numbers are serialized values. Renumbering a constant would change how reasons that were already
 * logged decode.
 */
public enum PixelAtoms$CrossDeviceUnlockUnenrollmentTriggered$UnenrollmentReason implements Internal$EnumLite {
    UNENROLLMENT_REASON_UNSPECIFIED(0),
    UNENROLLMENT_REASON_PD_LSKF_REMOVED(1),
    UNENROLLMENT_REASON_AD_LSKF_REMOVED(2),
    UNENROLLMENT_REASON_USER(3),
    UNENROLLMENT_REASON_ATTESTATION_EXPIRED(4),
    UNENROLLMENT_REASON_ACCESSIBILITY_RESTRICTION(5);

    private static final Internal$EnumLiteMap internalValueMap = new PixelAtoms$CrossDeviceUnlockUnenrollmentTriggered$UnenrollmentReason$1();
    private final int value;

    PixelAtoms$CrossDeviceUnlockUnenrollmentTriggered$UnenrollmentReason(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Accepts only 0 to 5. Every other number, negative ones included, gives null rather than
     * throwing, so the caller decides how to treat an unknown reason.
     */
    public static PixelAtoms$CrossDeviceUnlockUnenrollmentTriggered$UnenrollmentReason forNumber(int value) {
        switch (value) {
            case 0:
                return UNENROLLMENT_REASON_UNSPECIFIED;
            case 1:
                return UNENROLLMENT_REASON_PD_LSKF_REMOVED;
            case 2:
                return UNENROLLMENT_REASON_AD_LSKF_REMOVED;
            case 3:
                return UNENROLLMENT_REASON_USER;
            case 4:
                return UNENROLLMENT_REASON_ATTESTATION_EXPIRED;
            case 5:
                return UNENROLLMENT_REASON_ACCESSIBILITY_RESTRICTION;
            default:
                return null;
        }
    }

}
