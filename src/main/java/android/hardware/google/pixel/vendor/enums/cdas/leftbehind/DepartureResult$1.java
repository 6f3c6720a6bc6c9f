package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

class DepartureResult$1 implements Internal.EnumLiteMap<DepartureResult> {
    @Override
    public DepartureResult findValueByNumber(int number) {
        // Delegates to forNumber, so unlisted numbers give null here too.
        return DepartureResult.forNumber(number);
    }
}
