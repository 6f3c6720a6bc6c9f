/*
 * Stand-in for the UWB ranging backend's configurations 1 to 6, which ConfigurationManager
 * registers beside the tree's 7 and 8. Multi-node mode 0 is unicast, 1 one-to-many; STS config 0
 * is static STS, 1 dynamic; ranging round usage 2 is DS-TWR.
 */
package com.android.ranging.uwb.backend.internal;

abstract class ConfigurationManagerConfigs implements UwbConfiguration {
    private final int mMultiNodeMode;
    private final int mStsConfig;
    private final boolean mControllerIsInitiator;

    ConfigurationManagerConfigs(int multiNodeMode, int stsConfig, boolean controllerIsInitiator) {
        mMultiNodeMode = multiNodeMode;
        mStsConfig = stsConfig;
        mControllerIsInitiator = controllerIsInitiator;
    }

    @Override
    public int getMultiNodeMode() {
        return mMultiNodeMode;
    }

    @Override
    public int getStsConfig() {
        return mStsConfig;
    }

    @Override
    public boolean isControllerTheInitiator() {
        return mControllerIsInitiator;
    }

    @Override
    public int getRangingRoundUsage() {
        return 2;
    }

    @Override
    public int getAoaResultRequestMode() {
        return 1;
    }
}

class ConfigurationManager$1 extends ConfigurationManagerConfigs {
    ConfigurationManager$1() {
        super(0, 0, true);
    }
}

class ConfigurationManager$2 extends ConfigurationManagerConfigs {
    ConfigurationManager$2() {
        super(1, 0, true);
    }
}

class ConfigurationManager$3 extends ConfigurationManagerConfigs {
    ConfigurationManager$3() {
        super(0, 0, false);
    }
}

class ConfigurationManager$4 extends ConfigurationManagerConfigs {
    ConfigurationManager$4() {
        super(1, 0, false);
    }
}

class ConfigurationManager$5 extends ConfigurationManagerConfigs {
    ConfigurationManager$5() {
        super(0, 1, true);
    }
}

class ConfigurationManager$6 extends ConfigurationManagerConfigs {
    ConfigurationManager$6() {
        super(1, 1, true);
    }
}
