package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

class CdasEnrollmentState$1 implements Internal.EnumLiteMap<CdasEnrollmentState> {
    @Override
    public CdasEnrollmentState findValueByNumber(int number) {
        // Delegates to forNumber, so unlisted numbers give null here too.
        return CdasEnrollmentState.forNumber(number);
    }
}
