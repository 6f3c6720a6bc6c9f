// Stand-in for AndroidX Health Services (see androidx.health.services.client.HealthServices): an
// exercise type, known by its Health Services id.
package androidx.health.services.client.data;

public final class ExerciseType {
  private final int id;

  public ExerciseType(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
