package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

class CdasNotificationEventType$1 implements Internal.EnumLiteMap<CdasNotificationEventType> {
    @Override
    public CdasNotificationEventType findValueByNumber(int number) {
        // Delegates to forNumber, so unlisted numbers give null here too.
        return CdasNotificationEventType.forNumber(number);
    }
}
