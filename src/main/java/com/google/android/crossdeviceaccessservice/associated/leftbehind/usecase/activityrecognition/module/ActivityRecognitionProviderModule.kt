/*
 * Supplies a Play services activity recognition client for the given context by calling
 * ActivityRecognition.getClient; the object keeps no state between calls.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.activityrecognition.module

import android.content.Context

import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient

object ActivityRecognitionProviderModule {

    fun provideActivityRecognitionClient(context: Context): ActivityRecognitionClient {
        return ActivityRecognition.getClient(context)
    }
}
