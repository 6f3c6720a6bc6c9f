/*
 * Stand-in for the UWB ranging backend's UwbDevice: the device, named by its UWB address, that a
 * ranging callback is about.
 */
package com.android.ranging.uwb.backend.internal;

public final class UwbDevice {
    private final UwbAddress mAddress;

    UwbDevice(UwbAddress address) {
        mAddress = address;
    }

    @Override
    public String toString() {
        return "UwbDevice{" + mAddress + "}";
    }
}
