// Stand-in for AndroidX Health Services (see androidx.health.services.client.HealthServices): the
// exercise in progress and who tracks it.
package androidx.health.services.client.data;

public final class ExerciseInfo {
  private final int exerciseTrackedStatus;
  private final ExerciseType exerciseType;

  public ExerciseInfo(int exerciseTrackedStatus, ExerciseType exerciseType) {
    this.exerciseTrackedStatus = exerciseTrackedStatus;
    this.exerciseType = exerciseType;
  }

  public int getExerciseTrackedStatus() {
    return exerciseTrackedStatus;
  }

  public ExerciseType getExerciseType() {
    return exerciseType;
  }
}
