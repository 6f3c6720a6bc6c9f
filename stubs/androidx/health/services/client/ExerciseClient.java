// Stand-in for AndroidX Health Services (see HealthServices) and the watch's exercise tracking: the
// exercise client. The exercise in progress on the device is kept here; whoever plays the device
// (a test or the start command) starts and ends exercises with setCurrentExercise.
package androidx.health.services.client;

import androidx.health.services.client.data.ExerciseInfo;
import androidx.health.services.client.data.ExerciseTrackedStatus;
import androidx.health.services.client.data.ExerciseType;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ExerciseClient {
  private static String ownerPackage;
  private static ExerciseType currentType;

  private final String packageName;

  ExerciseClient(String packageName) {
    this.packageName = packageName;
  }

  /** Starts an exercise of the given type for the given app, or ends it with a null type. */
  public static synchronized void setCurrentExercise(String owner, ExerciseType type) {
    ownerPackage = type == null ? null : owner;
    currentType = type;
  }

  /** The exercise in progress, as seen by this client's app. */
  public ListenableFuture<ExerciseInfo> getCurrentExerciseInfoAsync() {
    synchronized (ExerciseClient.class) {
      int status;
      if (currentType == null) {
        status = ExerciseTrackedStatus.NO_EXERCISE_IN_PROGRESS;
      } else if (packageName.equals(ownerPackage)) {
        status = ExerciseTrackedStatus.OWNED_EXERCISE_IN_PROGRESS;
      } else {
        status = ExerciseTrackedStatus.OTHER_APP_IN_PROGRESS;
      }
      return Futures.immediateFuture(new ExerciseInfo(status, currentType));
    }
  }
}
