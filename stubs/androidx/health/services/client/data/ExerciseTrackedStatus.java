// Stand-in for AndroidX Health Services (see androidx.health.services.client.HealthServices): who
// tracks the exercise in progress.
package androidx.health.services.client.data;

public final class ExerciseTrackedStatus {
  private ExerciseTrackedStatus() {}

  public static final int UNKNOWN = 0;
  public static final int OTHER_APP_IN_PROGRESS = 1;
  public static final int OWNED_EXERCISE_IN_PROGRESS = 2;
  public static final int NO_EXERCISE_IN_PROGRESS = 3;
}
