package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

class UnenrollmentResult$1 implements Internal.EnumLiteMap<UnenrollmentResult> {
    @Override
    public UnenrollmentResult findValueByNumber(int number) {
        // Delegates to forNumber, so unlisted numbers give null here too.
        return UnenrollmentResult.forNumber(number);
    }
}
