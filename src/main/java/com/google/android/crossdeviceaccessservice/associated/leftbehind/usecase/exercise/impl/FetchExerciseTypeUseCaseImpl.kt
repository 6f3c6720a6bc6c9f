/*
 * Asks Health Services for the current exercise info, waiting at most five seconds, and maps it to
 * a WhsExerciseType. A tracked status other than an exercise in progress, owned by this app or by
 * another, yields the unknown type, as does a missing exercise type. A timeout and any other
 * exception each map to their own enum value, while other cancellations are rethrown so coroutine
 * cancellation still propagates.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.impl

import androidx.health.services.client.ExerciseClient
import androidx.health.services.client.data.ExerciseTrackedStatus
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.FetchExerciseTypeUseCase
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.WhsExerciseType
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withTimeout

class FetchExerciseTypeUseCaseImpl(
    private val exerciseClient: ExerciseClient,
) : FetchExerciseTypeUseCase {

    override suspend fun invoke(): WhsExerciseType {
        return try {
            val currentInfo =
                withTimeout(timeMillis = 5.seconds.inWholeMilliseconds) {
                    exerciseClient.getCurrentExerciseInfoAsync().await()
                }

            if (
                currentInfo.exerciseTrackedStatus != ExerciseTrackedStatus.OWNED_EXERCISE_IN_PROGRESS &&
                currentInfo.exerciseTrackedStatus != ExerciseTrackedStatus.OTHER_APP_IN_PROGRESS
            ) {
                return WhsExerciseType.WHS_EXERCISE_TYPE_UNKNOWN
            }

            return currentInfo.exerciseType?.let { exerciseType ->
                WhsExerciseType.fromWhsId(exerciseType.id)
            } ?: WhsExerciseType.WHS_EXERCISE_TYPE_UNKNOWN
        } catch (_: TimeoutCancellationException) {
            // This clause must stay first because TimeoutCancellationException is a
            // CancellationException; if the rethrow clause came first, a timeout would be thrown
            // instead of being returned as a value.
            WhsExerciseType.WHS_EXERCISE_TYPE_TIMEOUT
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Exception) {
            WhsExerciseType.WHS_EXERCISE_TYPE_FAILURE
        }
    }
}
