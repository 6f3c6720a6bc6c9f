package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.Internal$EnumLiteMap;

/**
 * The single instance is held in SensorAccuracy's internalValueMap field.
 */
class CrossDeviceAccessServiceSensorEvent$SensorAccuracy$1 implements Internal$EnumLiteMap {
}
