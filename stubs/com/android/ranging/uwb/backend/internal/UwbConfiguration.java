/*
 * Stand-in for the UWB ranging backend's UwbConfiguration: the fixed FiRa settings behind one
 * configuration id (ConfigurationManager registers them).
 */
package com.android.ranging.uwb.backend.internal;

interface UwbConfiguration {
    int getMultiNodeMode();

    int getStsConfig();

    boolean isControllerTheInitiator();

    int getRangingRoundUsage();

    int getAoaResultRequestMode();
}
