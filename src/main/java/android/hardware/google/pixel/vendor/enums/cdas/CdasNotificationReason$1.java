package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

class CdasNotificationReason$1 implements Internal.EnumLiteMap<CdasNotificationReason> {
    @Override
    public CdasNotificationReason findValueByNumber(int number) {
        // Delegates to forNumber, so unlisted numbers give null here too.
        return CdasNotificationReason.forNumber(number);
    }
}
