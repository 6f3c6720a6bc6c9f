/*
 * Fixed answers registered as config id 7 by ConfigurationManager: the controller initiates, AoA
 * result request mode is 1, and STS config is 0.
 */
package com.android.ranging.uwb.backend.internal;

class ConfigurationManager$7 implements UwbConfiguration {
    @Override
    public int getMultiNodeMode() {
        return 0;
    }

    @Override
    public int getStsConfig() {
        return 0;
    }

    @Override
    public boolean isControllerTheInitiator() {
        return true;
    }

    @Override
    public int getRangingRoundUsage() {
        return 255;
    }

    @Override
    public int getAoaResultRequestMode() {
        return 1;
    }
}
