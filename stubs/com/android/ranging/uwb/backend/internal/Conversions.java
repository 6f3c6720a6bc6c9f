/*
 * Stand-in for the UWB ranging backend's Conversions: backend addresses to the platform's
 * android.uwb.UwbAddress, in the byte order the chip takes.
 */
package com.android.ranging.uwb.backend.internal;

import java.util.ArrayList;
import java.util.List;

final class Conversions {
    private Conversions() {}

    static android.uwb.UwbAddress convertUwbAddress(UwbAddress address, boolean reverseBytes) {
        byte[] bytes = address.toBytes();
        return android.uwb.UwbAddress.fromBytes(reverseBytes ? getReverseBytes(bytes) : bytes);
    }

    static List<android.uwb.UwbAddress> convertUwbAddressList(
            UwbAddress[] addresses, boolean reverseBytes) {
        List<android.uwb.UwbAddress> converted = new ArrayList<>();
        for (UwbAddress address : addresses) {
            converted.add(convertUwbAddress(address, reverseBytes));
        }
        return converted;
    }

    static byte[] getReverseBytes(byte[] bytes) {
        byte[] reversed = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            reversed[i] = bytes[bytes.length - 1 - i];
        }
        return reversed;
    }
}
