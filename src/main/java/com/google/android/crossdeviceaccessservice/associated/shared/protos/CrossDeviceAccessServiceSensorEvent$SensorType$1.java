package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.Internal$EnumLiteMap;

/**
 * The single instance is held in SensorType's internalValueMap field.
 */
class CrossDeviceAccessServiceSensorEvent$SensorType$1 implements Internal$EnumLiteMap {
}
