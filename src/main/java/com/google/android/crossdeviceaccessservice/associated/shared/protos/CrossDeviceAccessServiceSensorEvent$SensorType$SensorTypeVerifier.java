package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.Internal$EnumVerifier;

final class CrossDeviceAccessServiceSensorEvent$SensorType$SensorTypeVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new CrossDeviceAccessServiceSensorEvent$SensorType$SensorTypeVerifier();

    private CrossDeviceAccessServiceSensorEvent$SensorType$SensorTypeVerifier() {
    }

    @Override // com.google.protobuf.Internal$EnumVerifier
    public boolean isInRange(int i) {
        // True exactly where forNumber maps the number, so 22 and 29 both fail.
        return CrossDeviceAccessServiceSensorEvent$SensorType.forNumber(i) != null;
    }
}
