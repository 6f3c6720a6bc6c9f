package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.module

import android.content.Context
import androidx.health.services.client.ExerciseClient
import androidx.health.services.client.HealthServices

/**
 * Module for providing various services from Health Services.
 */
object HealthServicesProviderModule {

    /**
     * Provides an ExerciseClient for interacting with Android's Health Services.
     *
     * @param context The context used to access Health Services.
     * @return An instance of ExerciseClient.
     */
    fun provideExerciseClient(context: Context): ExerciseClient {
        // Only the exercise client is exposed here. Other Health Services clients would need their
        // own provider function.
        return HealthServices.getClient(context).exerciseClient
    }
}
