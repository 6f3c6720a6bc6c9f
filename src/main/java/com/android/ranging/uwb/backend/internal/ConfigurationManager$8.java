/*
 * Fixed answers registered as config id 8; identical to config 7 except STS config 3, which sends
 * the session key with key rotation enabled.
 */
package com.android.ranging.uwb.backend.internal;

class ConfigurationManager$8 implements UwbConfiguration {
    @Override
    public int getMultiNodeMode() {
        return 0;
    }

    @Override
    public int getStsConfig() {
        return 3;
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
