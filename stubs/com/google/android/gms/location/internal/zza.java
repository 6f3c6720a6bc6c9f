// Stand-in for Play services location (play-services-location is not on the class path): the
// client that the tree's zzar builds for ActivityRecognition's API, a client of Play services'
// location service. These machines have no Play services, so it never connects; the project makes
// no call through it.
package com.google.android.gms.location.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

final class zza extends GmsClient<IInterface> {
  private static final String DESCRIPTOR =
      "com.google.android.gms.location.internal.IGoogleLocationManagerService";

  zza(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
    super(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }

  @Override
  protected IInterface createServiceInterface(IBinder binder) {
    return binder.queryLocalInterface(DESCRIPTOR);
  }

  @Override
  protected String getServiceDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  protected String getStartServiceAction() {
    return DESCRIPTOR;
  }
}
