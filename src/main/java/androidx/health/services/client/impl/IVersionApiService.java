/*
 * Binder interface of three int queries, one for each version the remote side reports.
 */
package androidx.health.services.client.impl;

import android.os.IInterface;

public interface IVersionApiService extends IInterface {
    public static final String DESCRIPTOR = "androidx$health$services$client$impl$IVersionApiService".replace('$', '.');

    int getInterfaceVersion();

    int getSdkVersion();

    int getVersionApiServiceVersion();
}
