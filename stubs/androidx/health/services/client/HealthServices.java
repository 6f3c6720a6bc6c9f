// Stand-in for AndroidX Health Services (androidx.health:health-services-client, which no registry
// here serves, and the watch's Health Services host it talks to): the entry point to the clients.
package androidx.health.services.client;

import android.content.Context;

public final class HealthServices {
  private HealthServices() {}

  public static HealthServicesClient getClient(Context context) {
    return new HealthServicesClient(context);
  }
}
