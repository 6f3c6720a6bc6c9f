package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

class EnrollmentResult$1 implements Internal.EnumLiteMap<EnrollmentResult> {
    @Override
    public EnrollmentResult findValueByNumber(int number) {
        // Delegates to forNumber, so unlisted numbers give null here too.
        return EnrollmentResult.forNumber(number);
    }
}
