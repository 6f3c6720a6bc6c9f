package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

class CdasEnrollmentMethod$1 implements Internal.EnumLiteMap<CdasEnrollmentMethod> {
    @Override
    public CdasEnrollmentMethod findValueByNumber(int number) {
        // Delegates to forNumber, so unlisted numbers give null here too.
        return CdasEnrollmentMethod.forNumber(number);
    }
}
