/*
 * Stand-in for the UWB ranging backend's UwbAddress (com.android.ranging.uwb.backend.internal, which
 * no registry serves): the short (2-byte) or extended (8-byte) address of a UWB device.
 */
package com.android.ranging.uwb.backend.internal;

import java.util.Arrays;

public final class UwbAddress {
    private final byte[] mAddress;

    private UwbAddress(byte[] address) {
        mAddress = address;
    }

    public static UwbAddress fromBytes(byte[] address) {
        if (address.length != 2 && address.length != 8) {
            throw new IllegalArgumentException("UWB address must be 2 or 8 bytes: " + address.length);
        }
        return new UwbAddress(address.clone());
    }

    public byte[] toBytes() {
        return mAddress.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UwbAddress && Arrays.equals(mAddress, ((UwbAddress) other).mAddress);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(mAddress);
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder();
        for (byte b : mAddress) {
            hex.append(String.format("%02X", b));
        }
        return "UwbAddress{" + hex + "}";
    }
}
