/*
 * Checks that the use case maps the exercise reported by ExerciseClient to the report's exercise
 * enum, giving UNKNOWN when no exercise is running.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise

import androidx.health.services.client.ExerciseClient
import androidx.health.services.client.data.ExerciseType
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.impl.FetchExerciseTypeUseCaseImpl
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.module.HealthServicesProviderModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The exercise type that the watch's left-behind report carries, read from Health Services. */
@RunWith(RobolectricTestRunner::class)
class FetchExerciseTypeUseCaseTest {
  /**
   * Built on the same client provider the app uses.
   */
  private val useCase =
    FetchExerciseTypeUseCaseImpl(
      HealthServicesProviderModule.provideExerciseClient(RuntimeEnvironment.getApplication())
    )

  @After
  fun endExercise() {
    // The current exercise is static state, so it is cleared to keep it out of other tests.
    ExerciseClient.setCurrentExercise(null, null)
  }

  @Test
  fun exerciseOfAnotherApp_givesItsType() = runBlocking {
    // Health Services type 4, started by another package; the use case maps it to BASEBALL.
    ExerciseClient.setCurrentExercise("com.example.fitness", ExerciseType(4))

    assertEquals(WhsExerciseType.WHS_EXERCISE_TYPE_BASEBALL, useCase())
  }

  @Test
  fun noExerciseInProgress_givesUnknown() = runBlocking {
    assertEquals(WhsExerciseType.WHS_EXERCISE_TYPE_UNKNOWN, useCase())
  }
}
