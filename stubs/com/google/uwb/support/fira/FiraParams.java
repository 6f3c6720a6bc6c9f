/*
 * Stand-in for com.google.uwb.support.fira.FiraParams (UWB support library, which no registry
 * serves): FiRa constants; a protocol version packs the major version in the high byte.
 */
package com.google.uwb.support.fira;

public abstract class FiraParams {
    public static final int PROTOCOL_VERSION_1_1 = 0x0101;
}
