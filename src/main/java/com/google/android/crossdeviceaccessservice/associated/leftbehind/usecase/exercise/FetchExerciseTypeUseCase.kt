package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise

import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.WhsExerciseType

/**
 * Use case to fetch the exercise type for the current workout from Health Services. */
interface FetchExerciseTypeUseCase {
    /**
     * Suspends while Health Services is queried, so it must be called from a coroutine.
     */
    suspend operator fun invoke(): WhsExerciseType
}
