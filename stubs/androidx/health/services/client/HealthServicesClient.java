// Stand-in for AndroidX Health Services (see HealthServices): the client that hands out the
// exercise client.
package androidx.health.services.client;

import android.content.Context;

public final class HealthServicesClient {
  private final ExerciseClient exerciseClient;

  HealthServicesClient(Context context) {
    this.exerciseClient = new ExerciseClient(context.getPackageName());
  }

  public ExerciseClient getExerciseClient() {
    return exerciseClient;
  }
}
