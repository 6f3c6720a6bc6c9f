/*
 * Stand-in for android.bluetooth.BluetoothGattConnectionSettings (Android 16), which android-all
 * (Android 15) lacks: how BluetoothDevice.connectGatt connects (see BluetoothDeviceConnectGatt.kt).
 * Called members only.
 */
package android.bluetooth;

public final class BluetoothGattConnectionSettings {
    private final boolean mAutoConnectEnabled;
    private final int mTransport;

    private BluetoothGattConnectionSettings(boolean autoConnectEnabled, int transport) {
        mAutoConnectEnabled = autoConnectEnabled;
        mTransport = transport;
    }

    /** Whether to connect as soon as the device becomes available rather than directly. */
    public boolean isAutoConnectEnabled() {
        return mAutoConnectEnabled;
    }

    /** One of BluetoothDevice.TRANSPORT_AUTO, TRANSPORT_BREDR or TRANSPORT_LE. */
    public int getTransport() {
        return mTransport;
    }

    public static final class Builder {
        private boolean mAutoConnectEnabled;
        private int mTransport = BluetoothDevice.TRANSPORT_AUTO;

        public Builder setAutoConnectEnabled(boolean autoConnectEnabled) {
            mAutoConnectEnabled = autoConnectEnabled;
            return this;
        }

        public Builder setTransport(int transport) {
            mTransport = transport;
            return this;
        }

        /** The stand-in's stack negotiates no MTU, so the choice is not kept. */
        public Builder setAutomaticMtuEnabled(boolean automaticMtuEnabled) {
            return this;
        }

        public BluetoothGattConnectionSettings build() {
            return new BluetoothGattConnectionSettings(mAutoConnectEnabled, mTransport);
        }
    }
}
