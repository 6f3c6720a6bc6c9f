/*
 * Binder interface with a single API version query, named by DESCRIPTOR in dotted form.
 */
package androidx.health.services.client.impl;

import android.os.IInterface;

public interface IHealthServicesApiService extends IInterface {
    public static final String DESCRIPTOR = "androidx$health$services$client$impl$IHealthServicesApiService".replace('$', '.');

    int getApiVersion();
}
