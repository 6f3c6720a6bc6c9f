/*
 * Implements FetchActivityStateUseCase by keeping the ActivityRecognitionClient passed to its
 * constructor in a private property.
 */
package com.google.android.crossdeviceaccessservice.common.domain.usecase.activityrecognition.impl

import com.google.android.crossdeviceaccessservice.common.domain.usecase.activityrecognition.FetchActivityStateUseCase
import com.google.android.gms.location.ActivityRecognitionClient

class FetchActivityStateUseCaseImpl(private val activityRecognitionClient: ActivityRecognitionClient) :
  FetchActivityStateUseCase
