package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.Internal$EnumVerifier;

final class CrossDeviceAccessServiceSensorEvent$SensorAccuracy$SensorAccuracyVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new CrossDeviceAccessServiceSensorEvent$SensorAccuracy$SensorAccuracyVerifier();

    private CrossDeviceAccessServiceSensorEvent$SensorAccuracy$SensorAccuracyVerifier() {
    }

    @Override // com.google.protobuf.Internal$EnumVerifier
    public boolean isInRange(int i) {
        // True exactly where forNumber maps the number, so -1 through 3 pass and 4 fails.
        return CrossDeviceAccessServiceSensorEvent$SensorAccuracy.forNumber(i) != null;
    }
}
