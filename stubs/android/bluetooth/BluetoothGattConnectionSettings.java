/*
 * Stand-in for android.bluetooth.BluetoothGattConnectionSettings (Android 16), which android-all
 * (Android 15) lacks: how BluetoothDevice.connectGatt connects (see BluetoothDeviceConnectGatt.kt).
 * Called members only.
 */
package android.bluetooth;

public final class BluetoothGattConnectionSettings {
    private final boolean mAutoConnectEnabled;
    private final int mTransport;
    private final boolean mAutomaticMtuEnabled;

    private BluetoothGattConnectionSettings(
            boolean autoConnectEnabled, int transport, boolean automaticMtuEnabled) {
        mAutoConnectEnabled = autoConnectEnabled;
        mTransport = transport;
        mAutomaticMtuEnabled = automaticMtuEnabled;
    }

    /** Whether to connect as soon as the device becomes available rather than directly. */
    public boolean isAutoConnectEnabled() {
        return mAutoConnectEnabled;
    }

    /** One of BluetoothDevice.TRANSPORT_AUTO, TRANSPORT_BREDR or TRANSPORT_LE. */
    public int getTransport() {
        return mTransport;
    }

    /** Whether the stack negotiates the MTU itself once connected. */
    public boolean isAutomaticMtuEnabled() {
        return mAutomaticMtuEnabled;
    }

    public static final class Builder {
        private boolean mAutoConnectEnabled;
        private int mTransport = BluetoothDevice.TRANSPORT_AUTO;
        private boolean mAutomaticMtuEnabled;

        public Builder setAutoConnectEnabled(boolean autoConnectEnabled) {
            mAutoConnectEnabled = autoConnectEnabled;
            return this;
        }

        public Builder setTransport(int transport) {
            mTransport = transport;
            return this;
        }

        public Builder setAutomaticMtuEnabled(boolean automaticMtuEnabled) {
            mAutomaticMtuEnabled = automaticMtuEnabled;
            return this;
        }

        public BluetoothGattConnectionSettings build() {
            return new BluetoothGattConnectionSettings(
                    mAutoConnectEnabled, mTransport, mAutomaticMtuEnabled);
        }
    }
}
