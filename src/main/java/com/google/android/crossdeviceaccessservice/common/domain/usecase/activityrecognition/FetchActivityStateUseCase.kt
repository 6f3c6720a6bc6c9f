package com.google.android.crossdeviceaccessservice.common.domain.usecase.activityrecognition

/** Fetches the user's activity state from activity recognition. */
interface FetchActivityStateUseCase
